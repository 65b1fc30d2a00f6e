package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it holds the app's mapper, which brings in the mappers of
 * the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new eu.valtavik.valtra_app.DataBinderMapperImpl());
  }
}
