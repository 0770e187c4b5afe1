/*
 * Checks that the Android manifest and resource sources agree with the generated BuildConfig and R
 * classes. It matches the manifest text against the package and version name, then walks every R
 * inner class by reflection, expecting a png for drawables and mipmaps and a name attribute in the
 * values XML for all others.
 */
package com.prirara.paintsplosh;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;

public class ResourcesTest {
    @Test
    public void manifestAndResourcesMatchBuildConfigAndR() throws Exception {
        String manifest = new String(Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()));
        assertTrue(manifest.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
        assertTrue(manifest.contains("versionName=\"" + BuildConfig.VERSION_NAME + "\""));
        String values = "";
        for (File file : new File("src/main/res/values").listFiles()) {
            // Dots become underscores because R field names use underscores where resource names
            // have dots, so a resource named "a.b" matches field a_b.
            values += new String(Files.readAllBytes(file.toPath())).replace('.', '_');
        }
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                String name = field.getName();
                String resource = type.getSimpleName() + "/" + name;
                assertTrue(resource, type == R.drawable.class || type == R.mipmap.class
                        ? new File("src/main/res/" + resource + ".png").isFile()
                        : values.contains("name=\"" + name + "\""));
            }
        }
    }
}
