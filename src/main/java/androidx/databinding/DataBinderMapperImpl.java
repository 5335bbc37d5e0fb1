package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It merges the app's mapper, com.torritra.DataBinderMapperImpl,
 * which brings in the mappers of the libraries it depends on. The app's mapper is added by its package
 * name and loaded on first use, as a feature module's is.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.torritra");
    }
}
