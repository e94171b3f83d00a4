/*
 * Collects a request code and a crop flag, then hands an image pick to an InvisibleFragment added
 * to the activity with no container. That fragment is reused across requests through a fixed tag.
 */
package app.pickimage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quaravex.plaxtvnew.app.util.selectheader.InvisibleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PermissionRequestBuilder {
    @NotNull
    public final FragmentActivity activity;
    public String tag;
    public int requestCode;
    public boolean isCrop;

    public PermissionRequestBuilder(@NotNull FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Every builder uses the same tag, so all builders on one activity find the same fragment;
        // the defaults are request code 101 with cropping on.
        this.tag = PermissionRequestBuilder.class.getSimpleName();
        this.requestCode = 101;
        this.isCrop = true;
    }

    public final InvisibleFragment getInvisibleFragment() {
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        Fragment existingFragment = fragmentManager.findFragmentByTag(this.tag);
        if (existingFragment != null) {
            return (InvisibleFragment) existingFragment;
        }
        InvisibleFragment invisibleFragment = new InvisibleFragment();
        // executePendingTransactions applies the add immediately, so the fragment is in the
        // manager before request calls pickImage on it, and a later lookup finds it by tag.
        fragmentManager.beginTransaction().add(invisibleFragment, this.tag).commit();
        fragmentManager.executePendingTransactions();
        return invisibleFragment;
    }

    public final void request(@NotNull Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The fragment is fetched at call time, so requestCode and isCrop must be set before this
        // call; the setters return this for chaining.
        getInvisibleFragment().pickImage(callback, requestCode, isCrop);
    }

    @NotNull
    public final PermissionRequestBuilder setCrop(boolean isCrop) {
        this.isCrop = isCrop;
        return this;
    }

    @NotNull
    public final PermissionRequestBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
