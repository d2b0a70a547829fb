/*
 * Rewrites the compiled classes under the given package folders so every reference to a
 * support-library name points at its AndroidX replacement. An ASM Remapper maps each internal name
 * by the first matching prefix in MAP. ClassRemapper applies it to the class's own name,
 * descriptors, signatures and instructions, and the result overwrites the original file.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points the pre-AndroidX libraries' classes (material-dialogs 0.9, materialprogressbar, ucrop)
 * at the AndroidX classes that replaced the support library, in place under the class folder.
 * Usage: java -cp asm:asm-commons build/Jetify.java <classes dir> <package folder>...
 */
public class Jetify {
    /**
     * Order matters because the first matching prefix wins, so the RecyclerView and layout manager
     * entries must precede the general v7 widget entry. Prefixes also match longer names:
     * android/support/v4/app/FragmentActivity becomes androidx/fragment/app/FragmentActivity.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
        {"android/support/v7/widget/", "androidx/appcompat/widget/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v4/view/animation/", "androidx/core/view/animation/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/graphics/", "androidx/core/graphics/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/util/", "androidx/collection/"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Inner classes follow their outer name, so
                // android/support/v7/widget/RecyclerView$Adapter becomes
                // androidx/recyclerview/widget/RecyclerView$Adapter; names with no matching prefix
                // pass through unchanged.
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        Path classes = Paths.get(args[0]);
        for (int i = 1; i < args.length; i++) {
            Path dir = classes.resolve(args[i]);
            // A package folder that does not exist is skipped.
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) { files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()); }
            for (Path f : files) {
                ClassReader reader = new ClassReader(Files.readAllBytes(f));
                // Flags 0 copy frames and max stack as read rather than recomputing them, so no
                // referenced class has to be loaded.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(f, writer.toByteArray());
            }
        }
    }
}
