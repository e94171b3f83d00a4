/*
 * Glide model loader whose data is the model itself. buildLoadData pairs an ObjectKey of the model
 * with an IdentityFetcher, which hands that same object straight to the callback and reports it as
 * local. One shared loader instance is returned for every type argument, both by getInstance and
 * by the factory's build.
 */
package app.loader;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {

  public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

  @SuppressWarnings("unchecked")
  public static <T> IdentityModelLoader<T> getInstance() {
    // Generics are erased at runtime, so the one stored instance can be returned under any type
    // argument.
    return (IdentityModelLoader<T>) INSTANCE;
  }

  public static class IdentityFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public IdentityFetcher(Model model) {
      this.model = model;
    }

    @NonNull
    @Override
    public Class<Model> getDataClass() {
      // This is the model's runtime class, which may be a subclass of the declared Model type.
      return (Class<Model>) model.getClass();
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
      // Delivers at once on the calling thread; this path has no failure callback.
      callback.onDataReady(model);
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  /**
   * A simple factory that returns the shared {@link IdentityModelLoader} with the correct generic type.
   *
   * @param <Model> The type of the model/data the loader returned by the factory can load.
   */
  public static class IdentityLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
    public static final IdentityLoaderFactory<?> INSTANCE = new IdentityModelLoader.IdentityLoaderFactory<>();

    @Deprecated
    public IdentityLoaderFactory() { }

    @SuppressWarnings("unchecked")
    public static <T> IdentityLoaderFactory<T> getInstance() {
      return (IdentityLoaderFactory<T>) INSTANCE;
    }

    @NonNull
    @Override
    public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
      return IdentityModelLoader.getInstance();
    }
    
    @Override public void teardown() {
      // Do nothing.
    }
  }

  @Deprecated
  public IdentityModelLoader() { }

  @Override
  public boolean handles(@NonNull Model model) {
    // Accepts every model without inspecting it.
    return true;
  }

  @Override
  public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
                                       @NonNull Options options) {
    // Cache identity follows the model's equals and hashCode through ObjectKey.
    return new LoadData<>(new ObjectKey(model), new IdentityModelLoader.IdentityFetcher<>(model));
  }
}
