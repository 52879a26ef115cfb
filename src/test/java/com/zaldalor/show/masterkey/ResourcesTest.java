/*
 * Checks the resource numbers pinned in R against the ones the resources actually assign, and
 * counts the matches so that a near-empty run fails.
 */
package com.zaldalor.show.masterkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /** Every number in the hand-written R whose resource res defines names that resource. */
    @Test
    public void pinnedNumbersResolveToTheirResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = "com.zaldalor.show.masterkey";
        int resolved = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                String typeName = type.getSimpleName();
                // Style names with dots appear in R with underscores, so a style field A_B is
                // looked up as A.B.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                int defined = res.getIdentifier(name, typeName, pkg);
                // getIdentifier gives 0 for a name the resources don't define; such fields are
                // skipped rather than failed.
                if (defined != 0) {
                    assertEquals(typeName + "/" + name, field.getInt(null), defined);
                    // The number must also map back to the same package, type and name, not just
                    // equal the looked-up id.
                    assertEquals(pkg + ":" + typeName + "/" + name, res.getResourceName(field.getInt(null)));
                    resolved++;
                }
            }
        }
        assertTrue("resolved " + resolved, resolved >= 70);
    }
}
