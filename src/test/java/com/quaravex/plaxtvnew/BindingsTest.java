package com.quaravex.plaxtvnew;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every binding class in the build inflates its layout, and every view it binds is there. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesWithItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        URL dir = getClass().getClassLoader().getResource("com/quaravex/plaxtvnew/databinding");
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : new File(dir.toURI()).list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("com.quaravex.plaxtvnew.databinding." + name.replace(".class", ""));
            Method inflate;
            try {
                inflate = cls.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                continue; // merge layouts inflate only into a parent
            }
            try {
                Object binding = inflate.invoke(null, inflater);
                for (Field f : cls.getFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || !View.class.isAssignableFrom(f.getType())) continue;
                    if (f.get(binding) == null) failures.add(cls.getSimpleName() + "." + f.getName() + " is null");
                }
                checked++;
            } catch (Exception e) {
                Throwable c = e.getCause() != null ? e.getCause() : e;
                failures.add(cls.getSimpleName() + ": " + c);
            }
        }
        assertTrue("no binding checked", checked > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
