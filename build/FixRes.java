/*
 * Builds the resource package and the R classes with aapt1 from the app's res and the unpacked
 * libraries under target/aar. main first gathers macro values from every library. It then copies
 * each library's res into target/aapt-res with rewrites aapt1 accepts, writes pinned ids into
 * target/aapt-res/0-public, and runs aapt over all these directories. copyFixed does the per-file
 * rewrites and dedupeAndroidAttrs the styleable cleanup. writePins reads the app's R$<type>.java
 * tables so the generated ids keep the values written there, and the process exits with aapt's own
 * exit code.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Runs Debian's aapt (aapt1) over the app's res and the res of every unpacked AAR, after the
 * small syntax fixes aapt1 needs in aapt2-era library resources. Writes R.java for the app and for
 * each library package, and target/resources.ap_ for Robolectric.
 * Usage: java build/FixRes.java <target dir> <src/main dir> <framework jar or apk> [own packages, colon-separated]
 */
public class FixRes {
    /**
     * Matches only a macro whose body holds no nested tags; group 1 is its name and group 2 the
     * text that each reference to it is replaced with.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * The first package attribute in a library manifest names the package its R class is written
     * for.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]), main = Paths.get(args[1]);
        Path out = target.resolve("aapt-res");
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        List<Path> aars = new ArrayList<>();
        // target/aar must exist, or Files.list throws. Sorting fixes the order, so when two
        // libraries define a macro of the same name, put lets the later one in sorted order win.
        try (Stream<Path> s = Files.list(target.resolve("aar"))) { s.sorted().forEach(aars::add); }
        Map<String, String> macros = new HashMap<>();
        // Macros are gathered from all libraries before any copy, so a @macro reference resolves
        // even when its definition sits in another library.
        for (Path aar : aars) {
            Path res = aar.resolve("x/res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = MACRO.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2));
                }
            }
        }
        for (Path aar : aars) {
            Path res = aar.resolve("x/res"), manifest = aar.resolve("x/AndroidManifest.xml");
            // A library is skipped when it has no res or no manifest, and also when its manifest
            // has no package attribute.
            if (!Files.isDirectory(res) || !Files.exists(manifest)) continue;
            Matcher pm = PACKAGE.matcher(Files.readString(manifest));
            if (!pm.find()) continue;
            Path dest = out.resolve(aar.getFileName());
            copyFixed(res, dest, macros);
            // A library whose res holds no file after copying adds neither a directory nor a
            // package, so no R class is requested for it.
            if (hasResources(dest)) { resDirs.add(dest.toString()); packages.add(pm.group(1)); }
        }
        // writePins runs after the library list is final because it also scans the copied library
        // res for ids; its directory then goes first among the extra -S directories.
        Path pins = out.resolve("0-public");
        writePins(main, pins, resDirs);
        resDirs.add(0, pins.toString());
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // -m with -J writes R.java under package folders in gen, and -f overwrites earlier output.
        // --auto-add-overlay lets the later -S directories add resources the app's res lacks, not
        // only override them.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", gen.toString(), "-M", main.resolve("AndroidManifest.xml").toString(),
                "-S", main.resolve("res").toString()));
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        if (Files.isDirectory(main.resolve("assets"))) { cmd.add("-A"); cmd.add(main.resolve("assets").toString()); }
        // Own packages from the fourth argument join the library packages; the TreeSet sorts them
        // and drops duplicates, so a package given twice is passed once.
        if (args.length > 3) packages.addAll(List.of(args[3].split(":")));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // -I supplies the framework resources that android: references resolve against.
        cmd.addAll(List.of("-I", args[2], "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to this console, and its exit code becomes this program's,
        // so a failed aapt fails the build step.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        System.exit(p.waitFor());
    }

    /**
     * Matches a table field such as int btnCheck = 0x7f0a0042; group 2 may be hex or decimal.
     */
    static final Pattern TABLE_ENTRY = Pattern.compile("int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
    /**
     * An id counts as defined if some XML creates it, either as @+id/name or as an id item.
     */
    static final Pattern DECLARED_ID = Pattern.compile("@\\+id/(\\w+)|<item type=\"id\" name=\"(\\w+)\"");
    /**
     * Public declarations already present in the app's res; names found here are not pinned again.
     */
    static final Pattern PUBLIC = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\"");

    /**
     * Pins the ids that the tree's com/bs/doostino/app/R$*.java tables give to each resource of
     * those names that the app or a library defines (res/values/public.xml pins stay as written).
     */
    static void writePins(Path main, Path pins, List<String> libRes) throws IOException {
        Path res = main.resolve("res"), tables = main.resolve("java/com/bs/doostino/app");
        Set<String> ids = new HashSet<>(), declared = new HashSet<>();
        // The app's res comes first, and the same Path object is kept, so the identity check dir
        // == res below picks out exactly that entry.
        List<Path> dirs = new ArrayList<>(List.of(res));
        for (String d : libRes) dirs.add(Paths.get(d));
        for (Path dir : dirs) {
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String x = Files.readString(f);
                    Matcher m = DECLARED_ID.matcher(x);
                    while (m.find()) ids.add(m.group(1) != null ? m.group(1) : m.group(2));
                    // Only the app's own public declarations are collected, because only those are
                    // left as written.
                    if (dir == res) { m = PUBLIC.matcher(x); while (m.find()) declared.add(m.group(1) + "/" + m.group(2)); }
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Only these five types are pinned; every other type in the tables is numbered by aapt.
        for (String type : List.of("id", "layout", "menu", "raw", "xml")) {
            Path table = tables.resolve("R$" + type + ".java");
            if (!Files.exists(table)) continue;
            Matcher m = TABLE_ENTRY.matcher(Files.readString(table));
            while (m.find()) {
                String name = m.group(1);
                boolean defined = type.equals("id") && ids.contains(name);
                // A file resource counts as defined if some directory's unqualified folder has
                // name. with any extension; a resource only in a qualified folder such as
                // layout-land is not found.
                if (!type.equals("id")) for (Path dir : dirs) defined |= hasFile(dir.resolve(type), name);
                // Names the tables list but no resource defines are dropped, so the pins never
                // declare a public resource that does not exist.
                if (!defined || declared.contains(type + "/" + name)) continue;
                // Decimal and hex entries both become a long, so 2131361858 and 0x7f0a0042 both
                // print as id="0x7f0a0042".
                long id = m.group(2).startsWith("0x") ? Long.parseLong(m.group(2).substring(2), 16) : Long.parseLong(m.group(2));
                // An id also gets an item declaration here, so the pinned name exists as a value
                // even where it is otherwise only created inside a layout.
                if (type.equals("id")) sb.append(String.format("    <item type=\"id\" name=\"%s\"/>%n", name));
                sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            }
        }
        // The file is written even when no entry matched, leaving an empty resources element.
        Files.createDirectories(pins.resolve("values"));
        Files.writeString(pins.resolve("values/public.xml"), sb.append("</resources>\n").toString());
    }

    /**
     * Matches name plus a dot, so main matches main.xml but not main_menu.xml.
     */
    static boolean hasFile(Path dir, String name) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.list(dir)) { return s.anyMatch(p -> p.getFileName().toString().startsWith(name + ".")); }
    }

    /**
     * True when any regular file lies anywhere under dir; a tree of empty folders gives false.
     */
    static boolean hasResources(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * Keeps each file's path relative to res under dest and overwrites files already there; XML
     * passes through the rewrites below in order.
     */
    static void copyFixed(Path res, Path dest, Map<String, String> macros) throws IOException {
        List<Path> files;
        // The file list is collected first, so the walk is finished before any directory is
        // created under dest.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path d = dest.resolve(res.relativize(f).toString());
            Files.createDirectories(d.getParent());
            // Non-XML files such as images are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING); continue; }
            String x = Files.readString(f);
            // Macro definitions are removed and each @macro/name is replaced by the collected
            // value. An unknown name is left as written, and quoteReplacement keeps a $ or
            // backslash in a value literal.
            x = MACRO.matcher(x).replaceAll("");
            Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group())));
            mm.appendTail(sb);
            x = sb.toString();
            // Both the self-closing and the empty-bodied id forms become id items.
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A dimen whose value ends in % becomes a dimen item, for example <dimen
            // name="w">50%</dimen> becomes <item type="dimen" name="w">50%</item>.
            x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            // Framework attributes lose their format, whether it follows the name or comes first.
            x = x.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            x = x.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
            // Runs after the format is stripped, so two entries that differed only in format now
            // match and one is dropped.
            x = dedupeAndroidAttrs(x);
            // Only in layout folders do @id/ references become @+id/, so every id a layout
            // references is also created.
            if (d.getParent().getFileName().toString().startsWith("layout")) x = x.replace("\"@id/", "\"@+id/");
            // RecyclerView is renamed first; the general v7.widget rule after it would otherwise
            // send it to appcompat.
            x = x.replace("android.support.v7.widget.RecyclerView", "androidx.recyclerview.widget.RecyclerView")
                    .replace("android.support.v7.widget.", "androidx.appcompat.widget.");
            Files.writeString(d, x);
        }
    }

    /** Drops a repeated {@code <attr name="android:x"/>} inside one declare-styleable. */
    static String dedupeAndroidAttrs(String x) {
        // (?s) lets a block span lines, and the lazy .*? stops at the nearest closing tag, so each
        // styleable is handled on its own.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // seen is fresh per block: the same attribute in two different styleables is kept in
            // both, while a second copy within one block is dropped.
            Set<String> seen = new HashSet<>();
            // Only self-closing framework attrs match, together with their trailing whitespace, so
            // a dropped entry leaves no blank line; attrs with a body or a format stay.
            Matcher a = Pattern.compile("<attr name=\"(android:[^\"]+)\"\\s*/>\\s*").matcher(m.group());
            StringBuilder block = new StringBuilder();
            while (a.find()) a.appendReplacement(block, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(block);
            // Text outside the blocks is copied unchanged by appendReplacement and appendTail.
            m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
