package androidx.databinding;

/** The app's data-binding mapper, which DataBindingUtil looks up by this name: the traffic and education modules' layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torrerix.traffic.DataBinderMapperImpl());
        addMapper(new com.torrerix.education.DataBinderMapperImpl());
    }
}
