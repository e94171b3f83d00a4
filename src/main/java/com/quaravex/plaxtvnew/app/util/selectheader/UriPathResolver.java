/*
 * Turns an Android content Uri into a filesystem path string that other code can open as a File.
 * getRealPath picks the strategy. Google Photos URIs are copied into the app cache. Document URIs
 * are decoded by provider authority (media, downloads, external storage) and then looked up in
 * MediaStore or built from the storage root. Any other URI is queried for its "_data" column,
 * falling back to copying its bytes into the cache. All methods live on the Companion held in
 * instance, and results are null when no path can be found.
 */
package com.quaravex.plaxtvnew.app.util.selectheader;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class UriPathResolver {
    /**
     * The one shared Companion; it has no fields, so calls through it keep no data between them.
     */
    @NotNull

    public static final UriPathResolver.Companion instance = new UriPathResolver.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only forwards to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the "_data" value of the first row matching selection and selectionArgs, or null
         * when the provider gives no cursor or no rows. A missing "_data" column makes
         * getColumnIndexOrThrow throw IllegalArgumentException, which propagates after the cursor
         * is closed.
         */
        public final String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
            String[] filePathColumn = new String[]{"_data"};
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, selection, selectionArgs, (String)null);
            String path = null;
            if (cursor != null) {
                Closeable closeable = (Closeable)cursor;
                // The failure is recorded before rethrowing so closeFinally can close the cursor
                // and attach any close error as suppressed, instead of letting it replace the
                // original error.
                Throwable failure = null;

                try {
                    Cursor it = (Cursor)closeable;
                    if (it.moveToFirst()) {
                        int columnIndex = it.getColumnIndexOrThrow("_data");
                        path = it.getString(columnIndex);
                    }

                    Unit unit = Unit.INSTANCE;
                } catch (Throwable thrown) {
                    failure = thrown;
                    throw thrown;
                } finally {
                    CloseableKt.closeFinally(closeable, failure);
                }
            }

            return path;
        }

        /**
         * Queries with a null projection, which returns all columns, and reads "_display_name"
         * from the first row; the result is null when there is no cursor or no row. The Range lint
         * is suppressed because getColumnIndex can return -1 when the column is absent.
         */
        @android.annotation.SuppressLint({"Range"})
        public final String queryDisplayName(Context context, Uri uri) {
            Cursor cursor = context.getContentResolver().query(uri, (String[])null, (String)null, (String[])null, (String)null);
            String displayName = null;
            if (cursor != null) {
                Closeable closeable = (Closeable)cursor;
                Throwable failure = null;

                try {
                    Cursor it = (Cursor)closeable;
                    if (it.moveToFirst()) {
                        displayName = it.getString(it.getColumnIndex("_display_name"));
                    }

                    Unit unit = Unit.INSTANCE;
                } catch (Throwable thrown) {
                    failure = thrown;
                    throw thrown;
                } finally {
                    CloseableKt.closeFinally(closeable, failure);
                }
            }

            return displayName;
        }

        /**
         * Returns the first row's "_data" value from inside the try, and the finally still closes
         * the cursor before returning. Only a null or empty cursor leads to the cache copy, so a
         * row whose "_data" is null returns null without copying.
         */
        @android.annotation.SuppressLint({"Range"})
        public final String getDataPath(Context context, Uri uri) {
            String[] projection = new String[]{"_data"};
            Cursor cursor = context.getContentResolver().query(uri, projection, (String)null, (String[])null, (String)null);
            if (cursor != null) {
                Closeable closeable = (Closeable)cursor;
                Throwable failure = null;

                try {
                    Cursor it = (Cursor)closeable;
                    if (it.moveToFirst()) {
                        int column_index = it.getColumnIndexOrThrow("_data");
                        String path = it.getString(column_index);
                        return path;
                    }

                    Unit unit = Unit.INSTANCE;
                } catch (Throwable thrown) {
                    failure = thrown;
                    throw thrown;
                } finally {
                    CloseableKt.closeFinally(closeable, failure);
                }
            }

            return this.copyToCacheFile(context, uri);
        }

        /**
         * Decodes the document id according to the URI's authority. Unrecognised authorities, and
         * ids that do not fit the expected form, end at the final return null.
         */
        @android.annotation.SuppressLint({"Range"})
        public final String getDocumentPath(Context context, Uri uri) {
            if (this.isMediaDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                // Media ids look like "image:42", which splits into ["image", "42"]. The first
                // part selects the MediaStore table and the second becomes the _id argument, so
                // this example queries Images with _id=? and "42".
                List split = StringsKt.split(documentId, new String[]{":"}, false, 0);
                String type = (String)split.get(0);
                Uri contentUri = null;
                int typeHash = type.hashCode();
                // The hash only narrows the candidates; each branch confirms with equals, so only
                // exactly "audio", "image" or "video" set contentUri, and any other type falls
                // through to null.
                if (typeHash != 93166550) {
                    if (typeHash != 100313435) {
                        if (typeHash == 112202875 && type.equals("video")) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }
                    } else if (type.equals("image")) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    }
                } else if (type.equals("audio")) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                if (contentUri != null) {
                    return this.queryDataColumn(context, contentUri, "_id=?", new String[]{(String)split.get(1)});
                }
            } else if (this.isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);

                try {
                    Uri contentUri = Uri.parse("content://downloads/public_downloads");
                    Intrinsics.checkNotNull(id);
                    Uri downloadUri = ContentUris.withAppendedId(contentUri, Long.parseLong(id));
                    Intrinsics.checkNotNullExpressionValue(downloadUri, "withAppendedId(...)");
                    return this.queryDataColumn(context, downloadUri, (String)null, (String[])null);
                } catch (NumberFormatException e) {
                    Intrinsics.checkNotNull(id);
                    if (StringsKt.startsWith(id, "raw:", false)) {
                        return StringsKt.substringAfter(id, "raw:", id);
                    }
                }
            } else if (this.isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(docId);
                List split = StringsKt.split(docId, new String[]{":"}, false, 0);
                // Only the primary volume is mapped, matched ignoring case. "primary:DCIM/a.jpg"
                // becomes the external storage directory plus "/DCIM/a.jpg". Other volumes, and
                // ids without a colon, return null.
                if (split.size() >= 2 && StringsKt.equals("primary", (String)split.get(0), true)) {
                    return Environment.getExternalStorageDirectory().getPath() + "/" + (String)split.get(1);
                }
            }

            return null;
        }

        @Nullable
        public final String getRealPath(@NotNull Context context, @NotNull Uri uri) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            // Google Photos URIs are tested before the document check, so they always go through a
            // cache copy.
            if (this.isGooglePhotosUri(uri)) {
                return this.copyGooglePhotoUri(context, uri);
            } else {
                // Non-document URIs go to getDataPath, which may itself copy the content into the
                // cache.
                return DocumentsContract.isDocumentUri(context, uri) ? this.getDocumentPath(context, uri) : this.getDataPath(context, uri);
            }
        }

        /**
         * Copies the URI's bytes into the app cache directory and returns the copy's absolute
         * path, or null if any Exception occurs on the way. An existing cache file with the same
         * name is overwritten.
         */
        public final String copyToCacheFile(Context context, Uri uri) {
            try {
                String displayName = this.queryDisplayName(context, uri);
                if (displayName == null) {
                    // Without a display name the file is named "temp_", then the current
                    // millisecond time, then ".jpg", whatever the real content type is.
                    displayName = "temp_" + System.currentTimeMillis() + ".jpg";
                } else {
                    // Keep only the last path element so the copy stays inside the cache directory
                    displayName = new File(displayName).getName();
                }

                File file = new File(context.getCacheDir(), displayName);
                // The output file is created before the input stream is opened. When
                // openInputStream returns null, an empty file is left behind and its path is still
                // returned.
                FileOutputStream outputStream = new FileOutputStream(file);
                Closeable closeable = (Closeable)outputStream;
                Throwable failure = null;
                InputStream inputStream = null;

                try {
                    inputStream = context.getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                    }
                } catch (Throwable thrown) {
                    failure = thrown;
                    throw thrown;
                } finally {
                    // The nested finally closes the output stream first, and still closes the
                    // input stream even if closing the output throws; closeFinally accepts a null
                    // input stream.
                    try {
                        CloseableKt.closeFinally(closeable, failure);
                    } finally {
                        CloseableKt.closeFinally(inputStream, failure);
                    }
                }

                return file.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Copies a Google Photos item to the cache as "google_photos_" plus the URI's last path
         * segment and returns that path. The result is null when the authority differs or there is
         * no last segment.
         */
        public final String copyGooglePhotoUri(Context context, Uri uri) {
            try {
                String authority = uri.getAuthority();
                String path = null;
                if (authority != null && authority.hashCode() == 2106921569 && authority.equals("com.google.android.apps.photos.content")) {
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        File cachedFile = new File(context.getCacheDir(), "google_photos_" + lastPathSegment);
                        // An existing file with that name is reused without copying again, so a
                        // second call for the same segment does no I/O.
                        if (!cachedFile.exists()) {
                            InputStream inputStream = context.getContentResolver().openInputStream(uri);
                            if (inputStream != null) {
                                Closeable inputCloseable = (Closeable)inputStream;
                                Throwable inputFailure = null;

                                try {
                                    FileOutputStream outputStream = new FileOutputStream(cachedFile);
                                    Closeable outputCloseable = (Closeable)outputStream;
                                    Throwable outputFailure = null;

                                    try {
                                        Intrinsics.checkNotNull(inputStream);
                                        ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                                    } catch (Throwable copyError) {
                                        outputFailure = copyError;
                                        throw copyError;
                                    } finally {
                                        CloseableKt.closeFinally(outputCloseable, outputFailure);
                                    }
                                } catch (Throwable streamError) {
                                    inputFailure = streamError;
                                    // The partial file is deleted so that a later call does not
                                    // find it and reuse truncated content.
                                    cachedFile.delete();
                                    throw streamError;
                                } finally {
                                    CloseableKt.closeFinally(inputCloseable, inputFailure);
                                }
                            }
                        }

                        path = cachedFile.getAbsolutePath();
                    }
                }

                return path;
            } catch (Throwable thrown) {
                // Unlike copyToCacheFile, failures here are not turned into null but reach the
                // caller of getRealPath. The throw keyword only satisfies the compiler, since
                // rethrow never returns normally.
                throw rethrow(thrown);
            }
        }

        /**
         * The authority checks compare exactly with equals, and a null authority yields false.
         */
        public final boolean isDownloadsDocument(Uri uri) {
            return Intrinsics.areEqual(uri.getAuthority(), "com.android.providers.downloads.documents");
        }

        public final boolean isExternalStorageDocument(Uri uri) {
            return Intrinsics.areEqual(uri.getAuthority(), "com.android.externalstorage.documents");
        }

        public final boolean isMediaDocument(Uri uri) {
            return Intrinsics.areEqual(uri.getAuthority(), "com.android.providers.media.documents");
        }

        /**
         * Returns true only for the Google Photos authority; every other authority, including
         * null, gives false.
         */
        public final boolean isGooglePhotosUri(Uri uri) {
            String authority = uri.getAuthority();
            if (authority != null) {
                switch (authority.hashCode()) {
                    case 1734583286:
                        authority.equals("com.android.providers.media.documents");
                        break;
                    case 2106921569:
                        if (authority.equals("com.google.android.apps.photos.content")) {
                            return true;
                        }
                }
            }

            return false;
        }

        public Companion() {
        }

        // Rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
