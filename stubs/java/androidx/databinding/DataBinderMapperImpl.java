// Stand-in for androidx.databinding.DataBinderMapperImpl, the class that the data binding build
// step writes into an app to join its modules' mappers; DataBindingUtil uses it. It lists the
// app's mappers (com.jaldedex.client and com.github.fennoza.android, which bring in the mappers
// they depend on) once their binding classes compile; until then only the adapters library's.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.jaldedex.client.DataBinderMapperImpl());
    }
}
