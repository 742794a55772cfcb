// Stand-in for the root mapper a data-binding build generates: joins the app's mapper and, through it, its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorbetor.DataBinderMapperImpl());
    }
}
