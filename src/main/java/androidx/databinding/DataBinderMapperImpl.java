package androidx.databinding;

/** The app's merged mapper that DataBindingUtil loads by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evtedor.livescores.DataBinderMapperImpl());
  }
}
