/*
 * Picks an image from media or the camera after securing the needed runtime permission, then hands
 * the resulting image path to the caller's grant callback. Permission checks use
 * PermissionRequester's builder, whose granted, denied and never-ask-again callbacks map to grant,
 * denied and neverAskAgain. On grant, requestMediaWithGrant or requestCameraWithGrant builds this
 * package's PermissionRequestBuilder with a request code and crop flag, and its fragment does the
 * picking. The denied and neverAskAgain callbacks are optional and are skipped when null.
 */
package app.pickimage;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.quaravex.plaxtvnew.app.util.permissions.PermissionRequester;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nSelectHeader.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectHeader.kt\ncom/hrsj/plaxtvnew/app/util/selectheader/SelectHeader\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,104:1\n37#2,2:105\n*S KotlinDebug\n*F\n+ 1 SelectHeader.kt\ncom/hrsj/plaxtvnew/app/util/selectheader/SelectHeader\n*L\n40#1:105,2\n*E\n"})
public final class ImagePicker {
    @NotNull
    public final static ImagePicker INSTANCE = new ImagePicker();
    // Request codes passed to the fragment so that camera and media picks can be told apart; 101
    // is also PermissionRequestBuilder's default.
    public final static int CAMERA_REQUEST_CODE = 101;
    public final static int MEDIA_REQUEST_CODE = 102;

    /**
     * 申请读取图片权限后选择图片
     */
    public final void requestMedia( @NotNull FragmentActivity activity, boolean isCrop,
                                   @NotNull Function1<? super String, Unit> grant,
                                    @Nullable Function0<Unit> denied,
                                    @Nullable Function0<Unit> neverAskAgain){
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(grant, "grant");
        // On API 33 and later the media pick starts at once with no permission request, so denied
        // and neverAskAgain are never called on that path.
        if (Build.VERSION.SDK_INT >= 33) {
            requestMediaWithGrant(activity, isCrop, grant);
        } else {
            ArrayList permissions = new ArrayList();
            if (Build.VERSION.SDK_INT >= 33) {
                permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                // Below API 33 the single permission requested is READ_EXTERNAL_STORAGE.
                permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            PermissionRequester.PermissionRequestBuilder builder = new PermissionRequester.PermissionRequestBuilder(activity);
            String[] permissionArray = (String[]) permissions.toArray(new String[0]);
            builder.permissions(Arrays.copyOf(permissionArray,
                    permissionArray.length)).onGranted(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Runs only after the permission is granted, with the same activity, crop flag
                    // and grant that were passed to requestMedia.
                    INSTANCE.requestMediaWithGrant(activity, isCrop, grant);
                    return Unit.INSTANCE;
                }
            }).onDenied(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // A null denied handler turns a refusal into a silent no-op.
                    if (denied != null) {
                        denied.invoke();
                    }
                    return Unit.INSTANCE;
                }

            }).onNeverAskAgain(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (neverAskAgain != null) {
                        neverAskAgain.invoke();
                    }
                    return Unit.INSTANCE;
                }

            }).request();
            return;
        }
    }

    // This overload supplies no denied or neverAskAgain handling, so a refusal simply ends the
    // flow.
    public final void requestMedia(@NotNull FragmentActivity activity, boolean isCrop,
                                   @NotNull Function1<? super String, Unit> grant) {
        requestMedia(activity, isCrop, grant, null, null);
    }

    public final void requestCamera(@NotNull FragmentActivity activity, boolean isCrop,
                                    @NotNull Function1<? super String, Unit> grant) {
        requestCamera(activity, isCrop, grant, null, null);
    }

    public final void requestCamera(@NotNull FragmentActivity activity, boolean isCrop,
                                     @NotNull Function1<? super String, Unit> grant,
                                     @Nullable Function0<Unit> denied,
                                     @Nullable Function0<Unit> neverAskAgain) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(grant, "grant");

        PermissionRequester.PermissionRequestBuilder builder = new PermissionRequester.PermissionRequestBuilder(activity);

        // Unlike requestMedia, the camera permission is requested on every API level.
        builder.permissions(Manifest.permission.CAMERA).onGranted(new Function0<Unit>() {

            @Override
            public Unit invoke() {
                requestCameraWithGrant(activity, isCrop, grant);
                return Unit.INSTANCE;
            }
        }).onDenied(new Function0<Unit>() {

            @Override
            public Unit invoke() {
                if (denied != null) {
                    denied.invoke();
                }
                return Unit.INSTANCE;
            }
        })
                .onNeverAskAgain(new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        if (neverAskAgain != null) {
                            neverAskAgain.invoke();
                        }
                        return Unit.INSTANCE;
                    }

                }).request();

    }

    // Each call returns a fresh builder, but builders for the same activity share one fragment
    // through its fixed tag.
    @NotNull
    public final PermissionRequestBuilder newRequest(@NotNull FragmentActivity activity)  {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new PermissionRequestBuilder(activity);
    }

    // Example: requestMediaWithGrant(activity, false, grant) sends request code 102 with cropping
    // off, and grant later receives the picked image path; the wrapper throws before grant runs if
    // the path is null.
    public final void requestMediaWithGrant(FragmentActivity activity, boolean isCrop, Function1<? super String, Unit> grant){
        newRequest(activity).setRequestCode(MEDIA_REQUEST_CODE).
                setCrop(isCrop)
                .request(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(@NotNull String imagePath) {
                        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
                        grant.invoke(imagePath);
                        return Unit.INSTANCE;
                    }
                });

    }

    // Same as requestMediaWithGrant except that it uses request code 101.
    public final void requestCameraWithGrant(FragmentActivity activity, boolean isCrop, Function1<? super String, Unit> grant){
        newRequest(activity).setRequestCode(CAMERA_REQUEST_CODE).
                setCrop(isCrop)
                .request(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(@NotNull String imagePath) {
                        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
                        grant.invoke(imagePath);
                        return Unit.INSTANCE;
                    }
                });
    }

}
