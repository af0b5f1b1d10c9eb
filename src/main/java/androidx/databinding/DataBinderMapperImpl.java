package androidx.databinding;

/** The app's merged mapper, which DataBindingUtil loads by name: the app's mapper brings the parts' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evtatia.app.DataBinderMapperImpl());
    }
}
