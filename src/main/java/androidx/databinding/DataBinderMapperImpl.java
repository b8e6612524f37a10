package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by this name. It delegates to the app
 * module's mapper, which in turn lists its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renrorix.DataBinderMapperImpl());
  }
}
