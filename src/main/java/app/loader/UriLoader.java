package app.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

/**
 * Loads {@link Uri}s with file, android.resource or content schemes through an {@link Opener}
 * that creates the fetcher for the resource type.
 *
 * @param <Data> The type of resource loaded for the Uri.
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * Only these three schemes are accepted. The set is unmodifiable, so callers can read it but not
   * extend it.
   */
  public static final Set<String> SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(
              ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE,
              ContentResolver.SCHEME_CONTENT)));

  public final Opener<Data> opener;

  /**
   * An interface for opening resource types from a Uri.
   *
   * @param <Data> The type of the resource that will be loaded.
   */
  public interface Opener<Data> {
    /**
     * This is called once per buildLoadData, so each load gets its own fetcher.
     */
    DataFetcher<Data> open(Uri uri);
  }

  /**
   * Factory for loading  {@link ParcelFileDescriptor}s from {@link Uri}s.
   */
  public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
      UriLoader.Opener<ParcelFileDescriptor> {
    public final ContentResolver resolver;

    public ParcelFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      // The factory passes itself as the opener, so the loader opens Uris through this resolver.
      // Each build returns a new loader.
      return new UriLoader<>(this);
    }

    @Override public void teardown() {
      // Do nothing.
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> open(Uri uri) {
      return new FileDescriptorLocalUriFetcher(resolver, uri);
    }
  }

  /**
   * A {@link ModelLoaderFactory} for creating Uri InputStream loaders.
   */
  public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriLoader.Opener<InputStream> {
    public final ContentResolver contentResolver;

    public StreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // The factory is its own opener here too, so every fetcher reads through contentResolver.
      return new UriLoader<>(this);
    }

    @Override public void teardown() {
      // Do nothing.
    }

    @Override
    public DataFetcher<InputStream> open(Uri uri) {
      return new StreamLocalUriFetcher(contentResolver, uri);
    }
  }

  /**
   * Factory for loading  {@link AssetFileDescriptor}s from {@link Uri}s.
   */
  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
      UriLoader.Opener<AssetFileDescriptor> {
    public final ContentResolver resolver;

    public AssetFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    @Override public void teardown() {
      // Do nothing.
    }

    @Override
    public DataFetcher<AssetFileDescriptor> open(Uri uri) {
      return new AssetFileDescriptorLocalUriFetcher(resolver, uri);
    }
  }

  public UriLoader(UriLoader.Opener<Data> opener) {
    this.opener = opener;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
    // The key is the Uri alone. Two loads of the same Uri at different sizes share one key.
    return new LoadData<>(new ObjectKey(uri), opener.open(uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    // Matching is case-sensitive against the lowercase ContentResolver constants, so "FILE" is
    // rejected. A Uri without a scheme gives null, which is not in the set.
    return SCHEMES.contains(uri.getScheme());
  }

}
