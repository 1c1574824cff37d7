/*
 * Checks the generated R ids by reflection. Every nested class except styleable must hold ids with
 * 0x7f in the top byte and a single type byte that is shared with no other class, and no id may
 * repeat. Each int index in R.styleable must point, within its set's array, at the R.attr id named
 * by its suffix.
 */
package com.brirorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    /** Every id is 0x7fTTEEEE, each class has a type byte of its own, and no id repeats. */
    @Test
    public void idsCarryThePackageAndTheirClassTypeAndAreUnique() throws Exception {
        Map<Integer, String> typeOwner = new HashMap<>();
        Map<Integer, String> idOwner = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable is skipped here because it holds arrays and array indexes, not ids.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                // The first field fixes the class's type byte; typeOwner.put returns any earlier
                // owner, so a second class claiming the same byte fails.
                if (typeByte == null) {
                    typeByte = (id >>> 16) & 0xff;
                    String other = typeOwner.put(typeByte, type.getSimpleName());
                    assertNull("type byte of " + type.getSimpleName() + " also used by " + other, other);
                }
                assertEquals(name + " type byte", (int) typeByte, (id >>> 16) & 0xff);
                String other = idOwner.put(id, name);
                assertNull(name + " repeats the id of " + other, other);
            }
        }
        // Twelve distinct type bytes must be seen, one per non-styleable class that has fields.
        assertEquals(12, typeOwner.size());
    }

    /** R.styleable.<Set>_<attr> is the index in R.styleable.<Set> of R.attr.<attr>. */
    @Test
    public void styleableIndexesPickTheirAttr() throws Exception {
        for (Field set : R.styleable.class.getDeclaredFields()) {
            if (set.getType() != int[].class) {
                continue;
            }
            int[] attrs = (int[]) set.get(null);
            String prefix = set.getName() + "_";
            int checked = 0;
            for (Field index : R.styleable.class.getDeclaredFields()) {
                // For a name like TextProgressBar_textColor with prefix TextProgressBar_, the
                // suffix textColor names the attr, and getField throws if R.attr lacks it.
                if (index.getType() == int.class && index.getName().startsWith(prefix)) {
                    int attr = R.attr.class.getField(index.getName().substring(prefix.length())).getInt(null);
                    assertEquals(index.getName(), attr, attrs[index.getInt(null)]);
                    checked++;
                }
            }
            assertTrue(set.getName() + " has indexes", checked > 0);
        }
    }
}
