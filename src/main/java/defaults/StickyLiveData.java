/*
 * Adds observers to a MutableLiveData so that each one counts the value held at registration as
 * already delivered. observe first registers through the superclass, which puts a wrapper for the
 * observer into LiveData's private observer map. fixLastVersion then uses reflection on LiveData's
 * private fields to copy the data version into that wrapper's last-seen version. Observers added
 * any other way keep the normal version handling.
 */
package defaults;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StickyLiveData<T> extends MutableLiveData<T> {
    @Override
    public void observe(@NotNull LifecycleOwner owner, @NotNull Observer<? super T> observer) {
        super.observe(owner, observer);
        this.fixLastVersion(observer);
    }

    // Copies the current data version into the observer wrapper via reflection
    public final void fixLastVersion(Observer<? super T> observer) {
        try {
            // These private field and method names belong to LiveData's internals, so this lookup
            // works only while the library keeps them.
            Field mObserversField = LiveData.class.getDeclaredField("mObservers");
            mObserversField.setAccessible(true);
            Object mObservers = mObserversField.get(this);
            Class mObserversClass = mObservers.getClass();
            // The observer map's own get(Object) returns an entry rather than a value, so the
            // wrapper is read from that entry next.
            Method getMethod = mObserversClass.getDeclaredMethod("get", Object.class);
            getMethod.setAccessible(true);
            Object entry = getMethod.invoke(mObservers, observer);
            Object objWrapper = null;

            // An observer missing from the map gives a non-entry result, so the null check below
            // throws, and the catch block prints it.
            if (entry instanceof Map.Entry) {
                objWrapper = ((Map.Entry) entry).getValue();
            }
            if (objWrapper == null) {
                throw new NullPointerException("ObserverWrapper can not be null");
            } else {
                // The concrete wrapper is a subclass, and mLastVersion is looked up only on its
                // direct superclass.
                Class superclassCls = objWrapper.getClass().getSuperclass();
                Intrinsics.checkNotNull(superclassCls);
                Field mLastVersion = superclassCls.getDeclaredField("mLastVersion");
                mLastVersion.setAccessible(true);
                Field mVersionLiveData = LiveData.class.getDeclaredField("mVersion");
                mVersionLiveData.setAccessible(true);
                Object liveDataVersion = mVersionLiveData.get(this);
                mLastVersion.set(objWrapper, liveDataVersion);
                // Access flags are reset only on this success path, after the version has been
                // written.
                mObserversField.setAccessible(false);
                getMethod.setAccessible(false);
                mLastVersion.setAccessible(false);
                mVersionLiveData.setAccessible(false);
            }
        } catch (Exception e) {
            // Any reflective failure is printed and swallowed, so the observer stays registered
            // with its default version.
            e.printStackTrace();
        }

    }
}
