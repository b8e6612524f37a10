/*
 * Lets the user choose the backend server URL, either from a preset list or by typing one. init
 * fills the URL field from SessionManager and builds a spinner of BuildConfig country labels whose
 * positions index into BuildConfig.server_ip_addresses_per_country. It also wires up the save
 * button. retainTargetUrl then selects the spinner entry whose preset matches the stored URL.
 * Picking a preset stores it in SessionManager at once, while a typed URL is stored only through
 * save after validation, and save always rebuilds the Retrofit client.
 */
package com.renrorix.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.renrorix.BuildConfig
import com.renrorix.QueueManagerApplication
import com.renrorix.R
import com.renrorix.network.SessionManager
import com.renrorix.network.retrofit.setup.RetrofitClient
import com.renrorix.utils.Utils

class ServerSelectionFragment : Fragment() {

    /**
     * Preset URLs, read by spinner position; the array must be at least as long as serverItems, or
     * selecting a later label indexes past its end.
     */
    private lateinit var mPresetServerIPAddress: Array<String>

    /**
     * Spinner labels taken from BuildConfig.support_countries after Utils.stripOffCountryCode; the
     * label equal to R.string.other_ip switches the screen to manual entry.
     */
    private lateinit var serverItems: Array<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_server_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first, because it sets the spinner adapter that retainTargetUrl selects
        // into.
        init()
        retainTargetUrl()
    }

    private fun init() {
        val targetURL = SessionManager.getServerUrl()
        requireView().findViewById<EditText>(R.id.url).setText(targetURL)

        serverItems = BuildConfig.support_countries
        serverItems = Utils.stripOffCountryCode(serverItems)

        requireView().findViewById<Button>(R.id.save).setOnClickListener {
            Utils.hideKeyBoard(requireView().findViewById<Button>(R.id.save))
            // Reads the field again at click time, shadowing the URL that was loaded when the
            // screen opened.
            val targetURL = requireView().findViewById<EditText>(R.id.url).text.toString()

            // Rejects an empty or malformed URL, and also the other_url placeholder that the
            // manual-entry branch writes into the field.
            if(targetURL == "" || !URLUtil.isValidUrl(targetURL) || targetURL==resources.getString(R.string.other_url)) {
                Toast.makeText(context, "Select valid url", Toast.LENGTH_SHORT).show()
            }
            else {
                SessionManager.setServerUrl(targetURL)
                activity?.onBackPressed()
            }
            // Runs on both branches, so the client is rebuilt even when validation failed and the
            // stored URL is unchanged.
            RetrofitClient.initRetrofit()
        }

        // Places the cursor after the loaded URL.
        requireView().findViewById<EditText>(R.id.url)
            .setSelection(requireView().findViewById<EditText>(R.id.url).text.length)

        mPresetServerIPAddress = BuildConfig.server_ip_addresses_per_country

        val serverAddresses = requireView().findViewById<Spinner>(R.id.preset_server_address)
        if (serverAddresses != null) {
            val adapter = object : ArrayAdapter<String>(
                QueueManagerApplication.instance,
                R.layout.custom_spinner,
                serverItems
            ) {

                // Reuses getView for drop-down rows, so the open list shows the same row layout,
                // aligned left and centred vertically.
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    val textView = view as TextView

                    textView.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                    return view
                }
            }
            serverAddresses.adapter = adapter
        }
        serverAddresses?.let {
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?,
                                            position: Int, l: Long) {
                    // The same position selects the label in serverItems and the URL in
                    // mPresetServerIPAddress, so both arrays must stay in the same order.
                    if (position >= 0) {
                        val address = mPresetServerIPAddress[position]
                        if (serverItems[position].equals(resources.getString(R.string.other_ip))) {
                            // If the field still holds a preset URL, it is replaced with the
                            // other_url placeholder so the user types a new one; a custom URL
                            // already in the field is kept.
                            for (ip in mPresetServerIPAddress) {
                                if (ip == requireView().findViewById<EditText>(R.id.url).text.toString()) {
                                    requireView().findViewById<EditText>(R.id.url)
                                        .setText(resources.getString(R.string.other_url))
                                    break
                                }
                            }
                            // Manual entry shows the field under the enter-URL title.
                            requireView().findViewById<TextView>(R.id.url_title)
                                .text = getString(R.string.enter_url)
                            requireView().findViewById<EditText>(R.id.url).visibility =
                                View.VISIBLE
                        } else {
                            // For a preset, the URL is written into the field but the field is
                            // hidden, since nothing needs typing.
                            requireView().findViewById<TextView>(R.id.url_title)
                                .text = getString(R.string.configure_url)
                            requireView().findViewById<EditText>(R.id.url)
                                .setText(address)
                            requireView().findViewById<EditText>(R.id.url)
                                .setSelection(requireView().findViewById<EditText>(R.id.url).text.length)
                            requireView().findViewById<EditText>(R.id.url).visibility =
                                View.GONE
                            // Stored immediately without pressing save; RetrofitClient is not
                            // rebuilt on this path.
                            SessionManager.setServerUrl(address)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }

        // Tapping the background hides the keyboard through the shared listener.
        requireView().findViewById<ConstraintLayout>(R.id.content_layout).setOnClickListener(
            HideKeyboardClickListener)
    }

    // 選択されたサーバーにより、ドロップダウンリストの選択状態を変える
    private fun retainTargetUrl() {
        // Matches against the same BuildConfig array as mPresetServerIPAddress, so the index found
        // is also the spinner position.
        val presetUrls = BuildConfig.server_ip_addresses_per_country

        val url = requireView().findViewById<EditText>(R.id.url).text.toString()
        // An empty field has nothing to match, and the spinner keeps its default selection.
        if(url == "" || url.isEmpty()) return

        for (i in presetUrls.indices) {
            // Only an exact match counts, so a URL that differs by even a trailing slash selects
            // nothing. For example, if the field holds presetUrls[2], the spinner moves to
            // position 2.
            if (presetUrls[i].contentEquals(url)) {
                requireView().findViewById<Spinner>(R.id.preset_server_address)?.setSelection(i)
                return
            }
        }
    }


}
