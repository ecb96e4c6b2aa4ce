// Stand-in for androidx.databinding.DataBinderMapperImpl, the class that the data binding build
// step writes into an app to join its modules' mappers; DataBindingUtil uses it. It lists the
// app's two mappers, which bring in the mappers they depend on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.jaldedex.client.DataBinderMapperImpl());
        addMapper(new com.github.fennoza.android.DataBinderMapperImpl());
    }
}
