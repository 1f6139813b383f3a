/*
 * Runs aapt to regenerate R.java under target from the manifest and res directory, then uses
 * reflection to check that every public constant in R's nested classes appears there with the same
 * hex id.
 */
package com.obtalor.jjxd.resources;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEveryResourceTheIdThatRHolds() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start();
        assertEquals(0, aapt.waitFor());
        String generated = Files.readString(Path.of("target/R.java"));
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertTrue(field.getName(), generated.contains(" " + field.getName() + "=0x" + Integer.toHexString(field.getInt(null)) + ";"));
    }
}
