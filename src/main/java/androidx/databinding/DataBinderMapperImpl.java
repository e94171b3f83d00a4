package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the app's own mapper, merged with the ones it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quaravex.libbase.DataBinderMapperImpl());
    }
}
