/*
 * Connects layout resource ids to the generated binding classes that the data-binding library
 * inflates for this app. A static SparseIntArray turns each of the 25 registered R.layout ids into
 * a small local id. getDataBinder looks that local id up, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. getLayoutId runs the
 * other way, from a tag string to an R.layout id, through the HashMap in InnerLayoutIdLookup.
 * convertBrIdToString names binding ids from a one-entry table. Layouts not registered here give
 * null or 0, and collectDependencies names one further mapper from the library's base adapters.
 */
package com.renrorix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrorix.databinding.ActivityMainBindingImpl;
import com.renrorix.databinding.AnswerButtonBindingImpl;
import com.renrorix.databinding.ContentMainBindingImpl;
import com.renrorix.databinding.CustomSpinnerBindingImpl;
import com.renrorix.databinding.FragmentAddNewWalkinBindingImpl;
import com.renrorix.databinding.FragmentGuestCheckinBindingImpl;
import com.renrorix.databinding.FragmentHistoryBindingImpl;
import com.renrorix.databinding.FragmentLoginBindingImpl;
import com.renrorix.databinding.FragmentQuestionAnswerBindingImpl;
import com.renrorix.databinding.FragmentQueueManagerBindingImpl;
import com.renrorix.databinding.FragmentReservationsBindingImpl;
import com.renrorix.databinding.FragmentScanQrBindingImpl;
import com.renrorix.databinding.FragmentServerSelectionBindingImpl;
import com.renrorix.databinding.FragmentSplashBindingImpl;
import com.renrorix.databinding.FragmentWalkInsBindingImpl;
import com.renrorix.databinding.ItemDividerBindingImpl;
import com.renrorix.databinding.ItemEntryBindingImpl;
import com.renrorix.databinding.ItemEntryCountBindingImpl;
import com.renrorix.databinding.ItemEntryCountListBindingImpl;
import com.renrorix.databinding.ItemGuestCountBindingImpl;
import com.renrorix.databinding.ItemProgressBarBindingImpl;
import com.renrorix.databinding.ItemQueueTimeBindingImpl;
import com.renrorix.databinding.ItemSearchBarBindingImpl;
import com.renrorix.databinding.ItemSwipeBarBindingImpl;
import com.renrorix.databinding.QuestionListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the local ids declared below. The table is filled once
     * by the static block and read by both getDataBinder overloads; the capacity of 25 matches the
     * number of layouts registered.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * stay free to mean "not registered here".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ANSWERBUTTON = 2;

    private static final int LAYOUT_CONTENTMAIN = 3;

    private static final int LAYOUT_CUSTOMSPINNER = 4;

    private static final int LAYOUT_FRAGMENTADDNEWWALKIN = 5;

    private static final int LAYOUT_FRAGMENTGUESTCHECKIN = 6;

    private static final int LAYOUT_FRAGMENTHISTORY = 7;

    private static final int LAYOUT_FRAGMENTLOGIN = 8;

    private static final int LAYOUT_FRAGMENTQUESTIONANSWER = 9;

    private static final int LAYOUT_FRAGMENTQUEUEMANAGER = 10;

    private static final int LAYOUT_FRAGMENTRESERVATIONS = 11;

    private static final int LAYOUT_FRAGMENTSCANQR = 12;

    private static final int LAYOUT_FRAGMENTSERVERSELECTION = 13;

    private static final int LAYOUT_FRAGMENTSPLASH = 14;

    private static final int LAYOUT_FRAGMENTWALKINS = 15;

    private static final int LAYOUT_ITEMDIVIDER = 16;

    private static final int LAYOUT_ITEMENTRY = 17;

    private static final int LAYOUT_ITEMENTRYCOUNT = 18;

    private static final int LAYOUT_ITEMENTRYCOUNTLIST = 19;

    private static final int LAYOUT_ITEMGUESTCOUNT = 20;

    private static final int LAYOUT_ITEMPROGRESSBAR = 21;

    private static final int LAYOUT_ITEMQUEUETIME = 22;

    private static final int LAYOUT_ITEMSEARCHBAR = 23;

    private static final int LAYOUT_ITEMSWIPEBAR = 24;

    /**
     * This is the highest local id. Adding a layout takes four matching edits: a new constant
     * here, a put in the static block, a case in getDataBinder, and an entry in
     * InnerLayoutIdLookup. If the case is left out, the registered id passes the > 0 test, matches
     * no case and falls through to return null.
     */
    private static final int LAYOUT_QUESTIONLISTITEM = 25;

    static {
        // The static initializer runs once when the class loads, so the table is complete before
        // any getDataBinder call reads it. Putting the same R.layout id twice would keep only the
        // last local id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_button, LAYOUT_ANSWERBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_spinner, LAYOUT_CUSTOMSPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_walkin, LAYOUT_FRAGMENTADDNEWWALKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_checkin, LAYOUT_FRAGMENTGUESTCHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_answer, LAYOUT_FRAGMENTQUESTIONANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_queue_manager, LAYOUT_FRAGMENTQUEUEMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservations, LAYOUT_FRAGMENTRESERVATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr, LAYOUT_FRAGMENTSCANQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_selection, LAYOUT_FRAGMENTSERVERSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_ins, LAYOUT_FRAGMENTWALKINS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider, LAYOUT_ITEMDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entry, LAYOUT_ITEMENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entry_count, LAYOUT_ITEMENTRYCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entry_count_list, LAYOUT_ITEMENTRYCOUNTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_count, LAYOUT_ITEMGUESTCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_bar, LAYOUT_ITEMPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_queue_time, LAYOUT_ITEMQUEUETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_bar, LAYOUT_ITEMSEARCHBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipe_bar, LAYOUT_ITEMSWIPEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_list_item, LAYOUT_QUESTIONLISTITEM);
    }

    /**
     * Resolves in two steps, layout id to local id and then tag check. Example: layoutId =
     * R.layout.fragment_login gives local id 8, case 8 accepts only the tag
     * "layout/fragment_login_0", and it returns a new FragmentLoginBindingImpl for the view. A
     * layoutId that is not in the table gives 0, skips the whole block and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key, and 0 is never a local id, so the test on
        // the next line separates this mapper's layouts from all others.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked only after the layout is known to be one of ours, so foreign
            // layouts with no tag still get null rather than an exception. A registered layout
            // whose root view has no tag throws before any case is tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local id from 1 to 25 has a case, and each case either returns or throws, so
            // control never leaves this switch for a registered layout.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // equals is called on the string literal, so a tag of any type, or a String
                    // that differs, is simply a mismatch. It does not throw a ClassCastException.
                    // A mismatch reaches the IllegalArgumentException below, whose message
                    // includes the tag that was received.
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ANSWERBUTTON: {
                    if("layout/answer_button_0".equals(tag)) {
                        return new AnswerButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for answer_button is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTMAIN: {
                    if("layout/content_main_0".equals(tag)) {
                        return new ContentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMSPINNER: {
                    if("layout/custom_spinner_0".equals(tag)) {
                        return new CustomSpinnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_spinner is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDNEWWALKIN: {
                    if("layout/fragment_add_new_walkin_0".equals(tag)) {
                        return new FragmentAddNewWalkinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_new_walkin is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGUESTCHECKIN: {
                    if("layout/fragment_guest_checkin_0".equals(tag)) {
                        return new FragmentGuestCheckinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guest_checkin is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHISTORY: {
                    if("layout/fragment_history_0".equals(tag)) {
                        return new FragmentHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUESTIONANSWER: {
                    if("layout/fragment_question_answer_0".equals(tag)) {
                        return new FragmentQuestionAnswerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_question_answer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUEUEMANAGER: {
                    if("layout/fragment_queue_manager_0".equals(tag)) {
                        return new FragmentQueueManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_queue_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESERVATIONS: {
                    if("layout/fragment_reservations_0".equals(tag)) {
                        return new FragmentReservationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservations is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCANQR: {
                    if("layout/fragment_scan_qr_0".equals(tag)) {
                        return new FragmentScanQrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scan_qr is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVERSELECTION: {
                    if("layout/fragment_server_selection_0".equals(tag)) {
                        return new FragmentServerSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_server_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWALKINS: {
                    if("layout/fragment_walk_ins_0".equals(tag)) {
                        return new FragmentWalkInsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_walk_ins is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIVIDER: {
                    if("layout/item_divider_0".equals(tag)) {
                        return new ItemDividerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMENTRY: {
                    if("layout/item_entry_0".equals(tag)) {
                        return new ItemEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMENTRYCOUNT: {
                    if("layout/item_entry_count_0".equals(tag)) {
                        return new ItemEntryCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entry_count is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMENTRYCOUNTLIST: {
                    if("layout/item_entry_count_list_0".equals(tag)) {
                        return new ItemEntryCountListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entry_count_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGUESTCOUNT: {
                    if("layout/item_guest_count_0".equals(tag)) {
                        return new ItemGuestCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guest_count is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROGRESSBAR: {
                    if("layout/item_progress_bar_0".equals(tag)) {
                        return new ItemProgressBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_progress_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMQUEUETIME: {
                    if("layout/item_queue_time_0".equals(tag)) {
                        return new ItemQueueTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_queue_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHBAR: {
                    if("layout/item_search_bar_0".equals(tag)) {
                        return new ItemSearchBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSWIPEBAR: {
                    if("layout/item_swipe_bar_0".equals(tag)) {
                        return new ItemSwipeBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_swipe_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_QUESTIONLISTITEM: {
                    if("layout/question_list_item_0".equals(tag)) {
                        return new QuestionListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for question_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId was not registered here, which tells the caller that this
        // mapper has no binding for it.
        return null;
    }

    /**
     * Handles layouts whose bindings span several root views. None of this mapper's layouts is
     * built here: it returns null for a null or empty array and for every layoutId. It does still
     * throw when a registered layout's first view carries no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other entries in the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id. For example, "layout/item_entry_0"
     * gives R.layout.item_entry, while a null tag or one not in the map gives 0, the same "not
     * found" value that the id table uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first call here loads InnerLayoutIdLookup and fills its map. HashMap.get returns
        // null for an unknown tag, and the next line turns that into 0 before unboxing so no
        // NullPointerException can occur.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only id 0 is stored, naming it "_all" to match BR._all. SparseArray.get returns null for any
     * other id, and that null is passed straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new one-element list on each call. The single entry is the mapper from
     * androidx.databinding.library.baseAdapters, so layouts and ids that this class does not know
     * can be resolved by that mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class so that its table is built on first access, through Java class
     * initialization, and not when the outer mapper loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps each tag string to its R.layout id and is loaded the first time getLayoutId reads it.
     * These keys must stay identical to the literals that getDataBinder compares against. If the
     * two drift apart, getLayoutId could name a layout whose tag check would then reject the same
     * string.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

        static {
            sKeys.put("layout/activity_main_0", com.renrorix.R.layout.activity_main);
            sKeys.put("layout/answer_button_0", com.renrorix.R.layout.answer_button);
            sKeys.put("layout/content_main_0", com.renrorix.R.layout.content_main);
            sKeys.put("layout/custom_spinner_0", com.renrorix.R.layout.custom_spinner);
            sKeys.put("layout/fragment_add_new_walkin_0", com.renrorix.R.layout.fragment_add_new_walkin);
            sKeys.put("layout/fragment_guest_checkin_0", com.renrorix.R.layout.fragment_guest_checkin);
            sKeys.put("layout/fragment_history_0", com.renrorix.R.layout.fragment_history);
            sKeys.put("layout/fragment_login_0", com.renrorix.R.layout.fragment_login);
            sKeys.put("layout/fragment_question_answer_0", com.renrorix.R.layout.fragment_question_answer);
            sKeys.put("layout/fragment_queue_manager_0", com.renrorix.R.layout.fragment_queue_manager);
            sKeys.put("layout/fragment_reservations_0", com.renrorix.R.layout.fragment_reservations);
            sKeys.put("layout/fragment_scan_qr_0", com.renrorix.R.layout.fragment_scan_qr);
            sKeys.put("layout/fragment_server_selection_0", com.renrorix.R.layout.fragment_server_selection);
            sKeys.put("layout/fragment_splash_0", com.renrorix.R.layout.fragment_splash);
            sKeys.put("layout/fragment_walk_ins_0", com.renrorix.R.layout.fragment_walk_ins);
            sKeys.put("layout/item_divider_0", com.renrorix.R.layout.item_divider);
            sKeys.put("layout/item_entry_0", com.renrorix.R.layout.item_entry);
            sKeys.put("layout/item_entry_count_0", com.renrorix.R.layout.item_entry_count);
            sKeys.put("layout/item_entry_count_list_0", com.renrorix.R.layout.item_entry_count_list);
            sKeys.put("layout/item_guest_count_0", com.renrorix.R.layout.item_guest_count);
            sKeys.put("layout/item_progress_bar_0", com.renrorix.R.layout.item_progress_bar);
            sKeys.put("layout/item_queue_time_0", com.renrorix.R.layout.item_queue_time);
            sKeys.put("layout/item_search_bar_0", com.renrorix.R.layout.item_search_bar);
            sKeys.put("layout/item_swipe_bar_0", com.renrorix.R.layout.item_swipe_bar);
            sKeys.put("layout/question_list_item_0", com.renrorix.R.layout.question_list_item);
        }
    }
}
