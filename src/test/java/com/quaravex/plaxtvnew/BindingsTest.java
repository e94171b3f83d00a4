/*
 * Inflates every generated binding class in the databinding package and checks that each public,
 * non-static View field ends up non-null. Failures are collected rather than thrown, so one run
 * names every broken binding. The test also fails if nothing was checked, which guards against the
 * directory listing coming back empty.
 */
package com.quaravex.plaxtvnew;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Every binding class in the build inflates its layout, and every view it binds is there. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Test
    public void everyBindingInflatesWithItsViews() throws Exception {
        // A real AppCompatActivity given the app theme provides an inflater whose context can
        // resolve the themed attributes that layouts use.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The package is read as a directory through the class loader, so this works only while
        // the compiled classes sit on disk as files. If the package is absent, dir is null and the
        // test stops with a NullPointerException.
        URL dir = getClass().getClassLoader().getResource("com/quaravex/plaxtvnew/databinding");
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : new File(dir.toURI()).list()) {
            // Only files ending in Binding.class are loaded. Nested classes and any other classes
            // in the directory are skipped.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("com.quaravex.plaxtvnew.databinding." + name.replace(".class", ""));
            try {
                // into a parent, as the screens do (merge layouts inflate only that way)
                FrameLayout parent = new FrameLayout(activity);
                Object binding;
                try {
                    // The three-argument inflate is tried first. A binding for a merge layout has
                    // only the two-argument form, which always attaches its views to the parent.
                    binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, true);
                } catch (NoSuchMethodException e) {
                    binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                for (Field f : cls.getFields()) {
                    // getFields returns public fields only, inherited ones included, so static
                    // fields and fields that are not Views are skipped.
                    if (Modifier.isStatic(f.getModifiers()) || !View.class.isAssignableFrom(f.getType())) continue;
                    if (f.get(binding) == null) failures.add(cls.getSimpleName() + "." + f.getName() + " is null");
                }
                checked++;
            } catch (Exception e) {
                // Method.invoke wraps whatever inflate throws, so the cause is reported to show
                // the real inflation error.
                Throwable c = e.getCause() != null ? e.getCause() : e;
                failures.add(cls.getSimpleName() + ": " + c);
            }
        }
        assertTrue("no binding checked", checked > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
