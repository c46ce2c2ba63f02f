/*
 * Robolectric tests check that the generated R class matches the app's manifest and resources. The
 * app's label, icon and banner must come from the manifest, each resource id must map back to its
 * own type and field name, and the AdsAttrs styleable must read the attributes it is given.
 */
package com.DalsaRo.IronManShooter;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsFromManifest() {
        var info = context.getApplicationInfo();
        assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and index positions rather than resource ids,
            // so they are skipped.
            if (type != R.styleable.class) {
                for (var field : type.getFields()) {
                    // Resource names may contain dots that R field names write as underscores, so
                    // a name like "pkg:string/app_name" is normalised before the suffix check.
                    var name = context.getResources().getResourceName(field.getInt(null)).replace('.', '_');
                    assertTrue(name, name.endsWith(":" + type.getSimpleName() + "/" + field.getName()));
                }
            }
        }
    }

    @Test
    public void adsAttrsAreRead() {
        var array = context.obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("unit", array.getString(R.styleable.AdsAttrs_adUnitId));
        // adSize was never added to the attribute set, so it reads back as null.
        assertNull(array.getString(R.styleable.AdsAttrs_adSize));
    }
}
