/*
 * Runs one of three Android build steps chosen by the first argument. The classes step unpacks
 * jars out of AARs and skips the work when a stamp file already holds the same AAR list. The
 * sources step mirrors source trees into one directory and then prunes files that no tree
 * supplied. The resources step unpacks and patches each AAR's res/ and R.txt into a work
 * directory, runs aapt over the app and library resources, then builds an R class for each library
 * package from the ids in aapt's combined R.txt. Outputs are written only when their bytes differ,
 * so unchanged files keep their modification times.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android steps of the Maven build, as one JDK-only program (run as a single-file source program).
 *
 *   classes OUT_DIR AAR_LIST            unpacks classes.jar and libs/*.jar of each AAR into OUT_DIR
 *   sources OUT_DIR EXCLUDE_FILE DIR... copies the sources of DIR... into OUT_DIR, leaving out the files
 *                                       the exclude file lists (paths relative to the first DIR)
 *   resources WORK MANIFEST RES ASSETS APK GEN_DIR AAR_LIST
 *                                       runs aapt over the app's res/ and every AAR's res/, writes the
 *                                       resource APK and the R classes of the app and of each library
 */
public class AndroidTool {
    /**
     * Passed to aapt with -I so resources can refer to the platform's android: resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            // A missing AAR list argument becomes the empty string, which aars turns into an empty
            // list.
            case "classes" -> classes(Paths.get(a[1]), aars(a.length > 2 ? a[2] : ""));
            case "sources" -> sources(Paths.get(a[1]), Paths.get(a[2]), Arrays.copyOfRange(a, 3, a.length));
            case "resources" -> resources(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), Paths.get(a[4]),
                    Paths.get(a[5]), Paths.get(a[6]), aars(a.length > 7 ? a[7] : ""));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    static List<Path> aars(String list) {
        // Splits on the platform path separator and drops blank pieces, so "a.aar::b.aar" yields
        // two paths and "" yields none.
        return Arrays.stream(list.split(File.pathSeparator)).filter(s -> !s.isBlank()).map(Paths::get).toList();
    }

    // ---------------------------------------------------------------- classes
    static void classes(Path out, List<Path> aars) throws IOException {
        // The stamp holds the AAR list's text, so the same list in the same order skips
        // extraction, while any reordering runs it again.
        Path stamp = out.resolve(".aar-classes");
        String key = aars.toString();
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return;
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Streams the nested jar straight from the outer archive without a
                        // temporary file.
                        unjar(zip.getInputStream(e), out);
                    }
                }
            }
        }
        // Needed when the list is empty or holds no jars, because nothing else creates the
        // directory the stamp goes into.
        Files.createDirectories(out);
        // Written only after every AAR is unpacked, so a failure partway leaves the old stamp or
        // none, and the next run extracts again.
        Files.writeString(stamp, key);
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // && binds tighter than ||, so this skips directories plus signature and manifest
            // files under META-INF/, while other META-INF entries such as services files are kept.
            if (e.isDirectory() || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA")
                    || n.endsWith(".DSA") || n.endsWith("MANIFEST.MF"))) continue;
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            // Same-named entries overwrite earlier ones, so the last jar or AAR in the list wins.
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------------------------------------------------------------- sources
    static void sources(Path out, Path excludeFile, String[] dirs) throws IOException {
        // Exclude lines are trimmed, blank and # lines are ignored, and a missing exclude file
        // excludes nothing.
        Set<String> excluded = new HashSet<>();
        if (Files.exists(excludeFile)) {
            for (String l : Files.readAllLines(excludeFile)) {
                l = l.strip();
                if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
            }
        }
        Set<Path> wanted = new HashSet<>();
        for (String d : dirs) {
            Path root = Paths.get(d);
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).toList()) {
                    // Each key is relative to the root the file came from, with '/' as separator,
                    // so "a/B.java" matches on any platform and applies under every DIR.
                    String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
                    if (excluded.contains(rel)) continue;
                    // When two DIRs hold the same relative path, the later DIR's copy ends up in
                    // the output.
                    Path target = out.resolve(rel);
                    wanted.add(target);
                    copyIfChanged(f, target);
                }
            }
        }
        // Deletes every output file not copied in this run, except files named R.java, which no
        // source tree supplies. Directories that become empty are left in place.
        if (Files.isDirectory(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path f : s.filter(Files::isRegularFile).toList()) {
                    if (!wanted.contains(f) && !f.getFileName().toString().equals("R.java")) Files.delete(f);
                }
            }
        }
    }

    static void copyIfChanged(Path from, Path to) throws IOException {
        byte[] data = Files.readAllBytes(from);
        // Identical contents return early, leaving the target's modification time untouched.
        if (Files.exists(to) && Arrays.equals(data, Files.readAllBytes(to))) return;
        Files.createDirectories(to.getParent());
        Files.write(to, data);
    }

    // ---------------------------------------------------------------- resources
    record Lib(String pkg, Path res, Path rTxt) {}

    static void resources(Path work, Path manifest, Path res, Path assets, Path apk, Path gen, List<Path> aars)
            throws Exception {
        Path libsDir = work.resolve("aars");
        List<Lib> libs = new ArrayList<>();
        for (Path aar : aars) {
            // The library directory is named after the AAR file minus ".aar", so two AARs with the
            // same file name share one directory.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = libsDir.resolve(name);
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry m = zip.getEntry("AndroidManifest.xml");
                if (m != null) {
                    String xml = new String(zip.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                    if (pm.find()) pkg = pm.group(1);
                }
                // An existing directory is taken as already unpacked, so a changed AAR with an
                // unchanged name is not re-extracted.
                if (!Files.exists(dir)) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt"))) continue;
                        Path p = dir.resolve(n);
                        Files.createDirectories(p.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.startsWith("res/") && n.endsWith(".xml")) data = patch(n, data);
                        Files.write(p, data);
                    }
                    // Ensures the directory exists even for an AAR with no res/ or R.txt, so later
                    // runs skip it.
                    Files.createDirectories(dir);
                }
            }
            if (pkg != null) libs.add(new Lib(pkg, dir.resolve("res"), dir.resolve("R.txt")));
        }

        Path scratch = work.resolve("aapt-java");
        // Cleared so that R.java files from earlier runs with other packages are not copied below.
        deleteTree(scratch);
        Files.createDirectories(scratch);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-S", res.toString()));
        for (Lib l : libs) {
            if (Files.isDirectory(l.res())) {
                cmd.add("-S");
                cmd.add(l.res().toString());
            }
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-J", scratch.toString(), "--output-text-symbols", work.toString(),
                "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the step before any R class is copied or generated.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app's R, written by aapt with every symbol.
        try (Stream<Path> s = Files.walk(scratch)) {
            for (Path f : s.filter(x -> x.getFileName().toString().equals("R.java")).toList()) {
                // With -m, aapt places R.java under package directories, and those relative paths
                // are kept under gen.
                copyIfChanged(f, gen.resolve(scratch.relativize(f)));
            }
        }
        // Each library package's R, from its own R.txt with the ids of the final table.
        Map<String, String> merged = symbols(work.resolve("R.txt"));
        Map<String, Set<String>> perPackage = new TreeMap<>();
        for (Lib l : libs) {
            if (!Files.exists(l.rTxt())) continue;
            // Libraries that share a package get the union of their symbol keys, sorted by the
            // TreeSet.
            perPackage.computeIfAbsent(l.pkg(), k -> new TreeSet<>()).addAll(symbols(l.rTxt()).keySet());
        }
        String appPkg = appPackage(manifest);
        for (var e : perPackage.entrySet()) {
            // The app's R.java already sits at this package path from the copy above, so
            // generating it again would replace the full aapt version.
            if (e.getKey().equals(appPkg)) continue;
            writeR(gen, e.getKey(), e.getValue(), merged);
        }
    }

    static String appPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Returns an empty string when no package attribute is found, and no library package
        // equals it.
        return m.find() ? m.group(1) : "";
    }

    /** aapt v1 rejects some aapt2 syntax found in library res/: patched on the copy. */
    static byte[] patch(String name, byte[] data) {
        String s = new String(data, StandardCharsets.UTF_8);
        // For "res/values-v21/x.xml" the folder is "values-v21".
        String folder = name.split("/")[1];
        if (folder.startsWith("values")) {
            // Turns <id name="x"/> into <item type="id" name="x"/>. The next line handles the form
            // with an empty open and close tag.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // The lazy match handles each declare-styleable block on its own, so text between
            // blocks is left unchanged.
            Matcher m = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // Inside a block, attr tags naming an android: attribute lose their format
                // attribute, so <attr name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>.
                Matcher t = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(m.group());
                StringBuilder block = new StringBuilder();
                while (t.find()) {
                    // quoteReplacement keeps any $ or \ in the tag text from being read as group
                    // references.
                    t.appendReplacement(block, Matcher.quoteReplacement(t.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                }
                t.appendTail(block);
                m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
            }
            m.appendTail(sb);
            s = sb.toString();
        } else if (folder.startsWith("layout") || folder.startsWith("xml")) {
            // Rewrites double-quoted "@id/x" references to "@+id/x", so the id is declared where
            // it is used.
            s = s.replace("\"@id/", "\"@+id/");
        }
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** R.txt lines: "int[] styleable X { ... }" or "int type name 0x7f..." keyed by "type name". */
    static Map<String, String> symbols(Path rTxt) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // The split limit of 4 keeps a styleable's "{ 0x1, 0x2 }" whole as the value. "int id
            // title 0x7f080012" gives key "int id title" and value "0x7f080012". Shorter lines are
            // skipped, and a repeated key keeps its last value.
            String[] f = line.split(" ", 4);
            if (f.length == 4) m.put(f[0] + " " + f[1] + " " + f[2], f[3]);
        }
        return m;
    }

    static void writeR(Path gen, String pkg, Set<String> wanted, Map<String, String> merged) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        for (String key : wanted) {
            String value = merged.get(key);
            // Symbols that the final table lacks are left out of the library's R.
            if (value == null) continue;
            String[] f = key.split(" ");
            // A styleable value is already a brace list, which is valid as a Java array
            // initializer.
            String decl = f[0].equals("int[]")
                    ? "public static final int[] " + f[2] + " = " + value + ";"
                    : "public static final int " + f[2] + " = " + value + ";";
            // The TreeMap orders the nested classes by type, and the sorted set orders the fields,
            // so the same input always yields the same file.
            byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(decl);
        }
        StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidTool.java from the library's R.txt. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (var e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        byte[] data = sb.toString().getBytes(StandardCharsets.UTF_8);
        // Writes only when the content changed, as copyIfChanged does.
        if (!Files.exists(f) || !Arrays.equals(data, Files.readAllBytes(f))) Files.write(f, data);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts each child before its parent, so every directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
