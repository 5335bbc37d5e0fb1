// The Android steps of the Maven build, run by antrun in generate-sources as `java tools/AndroidBuild.java`
// (no compile step): AAR classes onto the class path, the source set less excluded-sources.txt, the merged
// manifest, aapt v1 over the app's and the AARs' resources (rewritten where aapt v1 can't read them), the
// library R classes, and Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * State shared by the steps that main runs in order. root, gen, classes and testClasses are set
 * once at the start. loadFrameworkAttrs fills frameworkAttrs, which rewriteRes, dropUnknown and
 * mergeManifest then read. unpackAars fills extraAttrs, and aapt declares those attributes.
 */
public class AndroidBuild {
    /**
     * Replaces ${applicationId} in library manifests, is left out of the generated library R
     * classes (aapt -J already writes its R), and is the custom package Robolectric is told to
     * use.
     */
    static final String APP_PACKAGE = "com.torritra.amcoe2023";
    /**
     * aapt dumps this APK to learn which android: attributes exist, and links every resource
     * against it with -I.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    // Modules of the product whose R a normal build makes from the app's resources.
    static final List<String> EXTRA_R = List.of("com.torritra.hdscomponents", "io.agora.rtc", "com.facebook");
    static final int MAX_API = 29;

    /**
     * root is the working directory; gen, classes and testClasses come from the gen=, classes= and
     * testClasses= arguments.
     */
    static Path root, gen, classes, testClasses;
    /**
     * Bare attribute names, such as "theme" from android:attr/theme. Only attributes named here
     * survive dropUnknown.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * A TreeSet, so the attrs.xml that aapt writes is sorted and lists each name once.
     */
    static Set<String> extraAttrs = new TreeSet<>();

    /**
     * Each argument is split at its first '='. An argument without '=' makes substring(0, -1)
     * throw, and a missing gen, classes or testClasses option leaves Paths.get with null.
     */
    public static void main(String[] a) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (String s : a) opt.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        root = Paths.get("").toAbsolutePath();
        gen = Paths.get(opt.get("gen"));
        classes = Paths.get(opt.get("classes"));
        testClasses = Paths.get(opt.get("testClasses"));
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        // This must run before unpackAars, because rewriteRes decides with frameworkAttrs which
        // android: attributes to keep or rename.
        loadFrameworkAttrs();
        List<Aar> aars = unpackAars();
        // This runs after unpackAars has copied the AAR assets into gen/assets, so an app asset at
        // the same path replaces the library's.
        copyTree(root.resolve("src/main/assets"), gen.resolve("assets"));
        copySources();
        // The steps after this are ordered: aapt reads the merged manifest, and libraryR reads the
        // R.txt that aapt writes.
        mergeManifest(aars);
        aapt(aars);
        libraryR(aars);
        testConfig();
    }

    /**
     * One unpacked library. name is the file name without ".aar", and the paths lie under
     * gen/aar/<name>, where any of them may be absent. pkg stays null when the manifest has no
     * package attribute.
     */
    static class Aar {
        String name, pkg;
        Path res, rtxt, manifest;
    }

    static void loadFrameworkAttrs() throws Exception {
        // All output is read before waitFor, with stderr merged in, so a full pipe cannot stall
        // aapt.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // For example, a dump line "spec resource 0x… android:attr/theme" adds "theme".
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(
                new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) frameworkAttrs.add(m.group(1));
        p.waitFor();
    }

    /**
     * Each .aar in gen/aars is unpacked, in name order, into gen/aar/<name>, unless its .done
     * stamp exists. The stamp is written only after unpacking and rewriting, so an interrupted
     * unpack is redone. Only the non-test AARs are returned.
     */
    static List<Aar> unpackAars() throws Exception {
        List<Aar> out = new ArrayList<>();
        Path dir = gen.resolve("aars");
        if (!Files.isDirectory(dir)) return out;
        List<Path> files;
        try (Stream<Path> s = Files.list(dir)) { files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        // A cleaned class folder gets every AAR's classes again.
        boolean fresh = !Files.exists(classes.resolve("META-INF"));
        for (Path f : files) {
            Aar aar = new Aar();
            aar.name = f.getFileName().toString().replaceAll("\\.aar$", "");
            Path base = gen.resolve("aar").resolve(aar.name);
            // The classes of androidx.test AARs go to the test class folder, and their resources
            // and manifests stay out of the app's.
            boolean test = aar.name.startsWith("androidx.test");
            Path stamp = base.resolve(".done");
            // When fresh is set, every AAR is unpacked again despite its stamp, because classes
            // are only written while unpacking.
            if (!Files.exists(stamp) || fresh) {
                deleteTree(base);
                Files.createDirectories(base);
                try (ZipFile z = new ZipFile(f.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // && binds tighter than ||, so this matches classes.jar or any .jar under
                        // libs/.
                        if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                            unjar(z.getInputStream(e), test ? testClasses : classes);
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                            copy(z.getInputStream(e), base.resolve(n));
                        } else if (n.startsWith("assets/")) {
                            // substring(7) strips "assets/".
                            copy(z.getInputStream(e), gen.resolve("assets").resolve(n.substring(7)));
                        }
                    }
                }
                // The rewrite edits the copied files in place, so later runs that skip unpacking
                // reuse the rewritten resources.
                if (Files.isDirectory(base.resolve("res"))) rewriteRes(base.resolve("res"));
                Files.write(stamp, new byte[0]);
            }
            // Test AARs are still unpacked for their classes, but they are not returned.
            if (test) continue;
            aar.manifest = base.resolve("AndroidManifest.xml");
            aar.res = base.resolve("res");
            aar.rtxt = base.resolve("R.txt");
            if (Files.exists(aar.manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(aar.manifest));
                if (m.find()) aar.pkg = m.group(1);
            }
            out.add(aar);
        }
        // The attrs renamed to local ones (android_X) are defined once for all.
        for (Aar aar : out) {
            // local_attrs.txt is read for every AAR, including those skipped this run, so the
            // renamed attributes from earlier runs are still declared.
            Path local = aar.res.resolveSibling("local_attrs.txt");
            if (Files.exists(local)) extraAttrs.addAll(Files.readAllLines(local));
        }
        return out;
    }

    /**
     * Class paths that repeat across jars are overwritten by the later jar. META-INF is skipped
     * except for .kotlin_module files, and module-info.class is skipped too.
     */
    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            Path p = dest.resolve(n);
            Files.createDirectories(p.getParent());
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- rewrites that let aapt v1 read recent library resources ----
    static final Pattern VERSIONED = Pattern.compile("-v(\\d+)(?=-|$)");

    static void rewriteRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Set<String> kept = new HashSet<>();
        Map<String, String> dropped = new TreeMap<>();
        // This captures the tag, the name and, if present, the type attribute of each named
        // element.
        Pattern item = Pattern.compile("<(\\w+)\\s+name=\"([^\"]+)\"(?:[^>]*?\\stype=\"(\\w+)\")?[^>]*>");
        for (Path d : dirs) {
            String dn = d.getFileName().toString();
            Matcher v = VERSIONED.matcher(dn);
            // For example, "values-v31" is dropped because 31 > 29, while "drawable-v21" is kept.
            // In "values-night-v31" the lookahead accepts -v31 at the end of the name.
            boolean drop = v.find() && Integer.parseInt(v.group(1)) > MAX_API;
            // The type is the part before the first '-', so "layout-land" gives "layout".
            String type = dn.contains("-") ? dn.substring(0, dn.indexOf('-')) : dn;
            for (Path f : list(d)) {
                if (type.equals("values")) {
                    String t = read(f);
                    Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>").matcher(t);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    Matcher i = item.matcher(t);
                    while (i.find()) {
                        String tag = i.group(1);
                        if (tag.equals("resources") || tag.equals("attr") || tag.equals("enum") || tag.equals("flag") || tag.equals("macro")) continue;
                        // For example, <string-array name="x"> records array/x and <item name="y"
                        // type="dimen"> records dimen/y. An item without a type (a style's item)
                        // is skipped.
                        String rt = tag.equals("item") ? (i.group(3) == null ? "" : i.group(3))
                                : tag.equals("declare-styleable") ? "styleable" : tag.equals("string-array") || tag.equals("integer-array") ? "array" : tag;
                        if (tag.equals("item") && i.group(3) == null) continue;
                        // putIfAbsent keeps the first resource type seen for a name.
                        if (drop) dropped.putIfAbsent(rt + "/" + i.group(2), rt);
                        else kept.add(rt + "/" + i.group(2));
                    }
                } else {
                    // Everything from the first dot on is removed, so "ic.9.png" gives "ic".
                    String name = f.getFileName().toString().replaceAll("\\..*$", "");
                    if (drop) dropped.putIfAbsent(type + "/" + name, type);
                    else kept.add(type + "/" + name);
                }
            }
            // The folder is deleted only after its names have been recorded.
            if (drop) deleteTree(d);
        }
        Set<String> localAttrs = new TreeSet<>();
        for (Path d : list(res)) {
            boolean values = d.getFileName().toString().startsWith("values");
            for (Path f : list(d)) {
                if (!f.toString().endsWith(".xml")) continue;
                String t = read(f), o = t;
                // Overlayable and macro definitions are removed, and each @macro/name reference is
                // replaced with that macro's text.
                t = t.replaceAll("<overlayable[\\s\\S]*?</overlayable>", "").replaceAll("<overlayable[^>]*/>", "");
                t = t.replaceAll("<macro\\s+name=\"[^\"]+\"\\s*>[^<]*</macro>", "");
                for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey(), e.getValue());
                if (values) {
                    // <id name=…> becomes the equivalent <item type="id" name=…>.
                    t = t.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                    // For example, <dimen name="a">50%p</dimen> becomes <item name="a"
                    // type="dimen" format="fraction">50%p</item>.
                    t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    // The format is removed from declarations of android: attributes, whether
                    // format comes before or after name.
                    t = t.replaceAll("(<attr\\s+name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:\\w+\")", "<attr $1");
                    Matcher m = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        String rep = m.group(0);
                        // An android: attribute that the framework lacks is renamed, so
                        // android:foo becomes android_foo and is recorded for local_attrs.txt.
                        if (!frameworkAttrs.contains(m.group(1))) { rep = "<attr name=\"android_" + m.group(1) + "\""; localAttrs.add("android_" + m.group(1)); }
                        m.appendReplacement(sb, Matcher.quoteReplacement(rep));
                    }
                    m.appendTail(sb);
                    t = sb.toString();
                    // Style items that set unknown framework attributes are removed, both the ones
                    // with content and the self-closing ones.
                    t = dropUnknown(t, Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>"));
                    t = dropUnknown(t, Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*/>"));
                } else {
                    // Turns each @id/ reference into @+id/, which declares the id where it is
                    // used.
                    t = t.replace("\"@id/", "\"@+id/");
                    // In layouts, drawables and similar files, attributes the framework lacks are
                    // removed.
                    t = dropUnknown(t, Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\""));
                }
                // In every file, items whose value is ?android:attr/X or ?android:X are removed
                // when X is unknown.
                t = dropUnknown(t, Pattern.compile("<item\\s+[^>]*?(?:>\\s*)?\\?(?:android:attr/|android:)(\\w+)[^<]*</item>"));
                // Only changed files are rewritten.
                if (!t.equals(o)) Files.writeString(f, t);
            }
        }
        if (!localAttrs.isEmpty()) {
            // unpackAars reads this back, and aapt declares its names in extra-res.
            Files.write(res.resolveSibling("local_attrs.txt"), localAttrs);
        }
        StringBuilder stand = new StringBuilder();
        for (Map.Entry<String, String> e : dropped.entrySet()) {
            if (kept.contains(e.getKey())) continue;
            String name = e.getKey().substring(e.getKey().indexOf('/') + 1), type = e.getValue();
            switch (type) {
                case "color": case "drawable": stand.append("<item type=\"").append(type).append("\" name=\"").append(name).append("\">#808080</item>\n"); break;
                case "dimen": stand.append("<dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                case "style": stand.append("<style name=\"").append(name).append("\"/>\n"); break;
                case "string": stand.append("<string name=\"").append(name).append("\"></string>\n"); break;
                case "bool": stand.append("<bool name=\"").append(name).append("\">false</bool>\n"); break;
                case "integer": stand.append("<integer name=\"").append(name).append("\">0</integer>\n"); break;
                case "id": stand.append("<item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                default: break;
            }
        }
        if (stand.length() > 0) {
            Files.createDirectories(res.resolve("values"));
            Files.writeString(res.resolve("values/zz_standins.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + stand + "</resources>\n");
        }
    }

    /**
     * A match is kept only when group 1 is a framework attribute; otherwise it becomes empty.
     * quoteReplacement keeps any $ or \ in the matched text literal.
     */
    static String dropUnknown(String t, Pattern p) {
        Matcher m = p.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Does nothing if from is not a directory, and overwrites files already at the destination.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = to.resolve(from.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- sources: src/main/java and stubs/java, less the files still out of the build ----
    static void copySources() throws IOException {
        // gen/src is cleared first, so a file newly listed as excluded disappears. Both source
        // roots go into the same tree, and a relative path present in both makes Files.copy throw,
        // since it does not replace.
        Path out = gen.resolve("src");
        deleteTree(out);
        Set<String> excluded = new HashSet<>();
        Path list = root.resolve("excluded-sources.txt");
        // Entries are paths relative to the project root, such as "src/main/java/a/B.java". Blank
        // lines and lines starting with # are ignored.
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
        for (Path srcRoot : List.of(root.resolve("src/main/java"), root.resolve("stubs/java"))) {
            if (!Files.isDirectory(srcRoot)) continue;
            try (Stream<Path> s = Files.walk(srcRoot)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = root.relativize(f).toString();
                    if (excluded.contains(rel)) continue;
                    Path dest = out.resolve(srcRoot.relativize(f));
                    Files.createDirectories(dest.getParent());
                    Files.copy(f, dest);
                }
            }
        }
    }

    // ---- the merged manifest: the app's, with each library's application children and permissions ----
    static void mergeManifest(List<Aar> aars) throws IOException {
        String app = read(root.resolve("src/main/AndroidManifest.xml"));
        StringBuilder children = new StringBuilder(), perms = new StringBuilder();
        Set<String> seenPerms = new HashSet<>();
        // seenPerms starts with the app's own permissions, so a library never adds one the app
        // already declares.
        Pattern perm = Pattern.compile("<uses-permission\\b[^>]*?android:name=\"([^\"]+)\"[^>]*>");
        Matcher own = perm.matcher(app);
        while (own.find()) seenPerms.add(own.group(1));
        for (Aar aar : aars) {
            if (!Files.exists(aar.manifest)) continue;
            // Comments are removed so that commented-out elements are not matched.
            String m = read(aar.manifest).replace("${applicationId}", APP_PACKAGE).replaceAll("<!--[\\s\\S]*?-->", "");
            Matcher p = perm.matcher(m);
            while (p.find()) if (seenPerms.add(p.group(1))) perms.append("    <uses-permission android:name=\"").append(p.group(1)).append("\"/>\n");
            // A self-closing <application/> leaves group 1 null and adds no children.
            Matcher body = Pattern.compile("<application\\b[^>]*?(?:/>|>([\\s\\S]*?)</application>)").matcher(m);
            if (body.find() && body.group(1) != null) children.append(body.group(1)).append('\n');
        }
        // tools: attributes are removed first, then android: attributes the framework lacks.
        String kids = mergeComponents(children.toString()).replaceAll("\\s+tools:\\w+=\"[^\"]*\"", "");
        kids = dropUnknown(kids, Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\""));
        // Library children go before the app's first </application>, and the new permissions go
        // just before <application.
        String merged = app.replaceFirst("</application>", Matcher.quoteReplacement(kids) + "</application>");
        merged = merged.replaceFirst("(<application\\b)", Matcher.quoteReplacement(perms.toString()) + "\n    $1");
        Files.createDirectories(gen);
        Files.writeString(gen.resolve("AndroidManifest.xml"), merged);
    }

    // Components of the same name (e.g. Firebase's ComponentDiscoveryService in each library) become one, holding
    // the children of all, as the manifest merger does.
    static String mergeComponents(String kids) {
        // Components are keyed by android:name, or by their whole attribute text when they have
        // none. The first occurrence keeps its tag and attributes, and the children of later ones
        // are appended to it. Self-closing tags become open/close pairs, and the merged components
        // are appended after all other text.
        Matcher m = Pattern.compile("<(service|activity|receiver|provider)\\b([^>]*?)(?:/>|>([\\s\\S]*?)</\\1>)").matcher(kids);
        Map<String, String[]> byName = new LinkedHashMap<>();
        StringBuilder rest = new StringBuilder();
        while (m.find()) {
            Matcher n = Pattern.compile("android:name=\"([^\"]+)\"").matcher(m.group(2));
            String name = n.find() ? n.group(1) : m.group(2);
            String[] c = byName.get(name);
            String inner = m.group(3) == null ? "" : m.group(3);
            if (c == null) byName.put(name, new String[]{m.group(1), m.group(2), inner});
            else c[2] += inner;
            // An empty replacement removes the component from its place in the text.
            m.appendReplacement(rest, "");
        }
        m.appendTail(rest);
        for (String[] c : byName.values()) rest.append("<").append(c[0]).append(c[1]).append(">").append(c[2]).append("</").append(c[0]).append(">\n");
        return rest.toString();
    }

    // ---- aapt: R for the app package, resources.ap_ for Robolectric ----
    static void aapt(List<Aar> aars) throws Exception {
        // Each renamed android_X attribute is declared once here, with a broad format, so that
        // several AARs using it do not define it twice.
        Path extra = gen.resolve("extra-res/values");
        deleteTree(extra.getParent());
        Files.createDirectories(extra);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String a : extraAttrs) sb.append("  <attr name=\"").append(a).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
        Files.writeString(extra.resolve("attrs.xml"), sb.append("</resources>\n").toString());
        deleteTree(gen.resolve("r"));
        Files.createDirectories(gen.resolve("r"));
        Files.createDirectories(gen.resolve("rtxt"));
        // -m puts R.java under package folders in -J, --auto-add-overlay lets later -S folders add
        // new resources, -F writes the resource APK, and R.txt goes to gen/rtxt.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", gen.resolve("AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.resolve("r").toString(), "-F", gen.resolve("resources.ap_").toString(),
                "--output-text-symbols", gen.resolve("rtxt").toString()));
        // The app's res is the first -S, and aapt gives the earliest folder precedence for a
        // resource defined more than once.
        if (Files.isDirectory(root.resolve("src/main/res"))) { cmd.add("-S"); cmd.add(root.resolve("src/main/res").toString()); }
        for (Aar aar : aars) if (Files.isDirectory(aar.res)) { cmd.add("-S"); cmd.add(aar.res.toString()); }
        cmd.add("-S"); cmd.add(extra.getParent().toString());
        // The folder is created so that -A always names an existing directory.
        Files.createDirectories(gen.resolve("assets"));
        cmd.add("-A"); cmd.add(gen.resolve("assets").toString());
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The output is printed only when aapt fails.
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }
    }

    // ---- R classes of the library packages, with the ids aapt gave the app ----
    static void libraryR(List<Aar> aars) throws IOException {
        // R.txt lines such as "int color foo 0x7f…" split into java type, resource type, name and
        // value. The limit of 4 keeps an int[] value "{ … }" whole. values is keyed by "type
        // name".
        Map<String, String> values = new LinkedHashMap<>();
        for (String l : Files.readAllLines(gen.resolve("rtxt/R.txt"))) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], l);
        }
        Map<String, Map<String, String>> byPkg = new TreeMap<>();
        for (Aar aar : aars) {
            if (aar.pkg == null || !Files.exists(aar.rtxt)) continue;
            for (String l : Files.readAllLines(aar.rtxt)) {
                String[] f = l.split(" ", 4);
                // A library's own R.txt supplies the names its code expects.
                if (f.length == 4) byPkg.computeIfAbsent(aar.pkg, k -> new TreeMap<>()).put(f[1] + " " + f[2], l);
            }
        }
        // These packages get the app's full map, replacing any map from an AAR with the same
        // package.
        for (String pkg : EXTRA_R) byPkg.put(pkg, values);
        byPkg.remove(APP_PACKAGE);
        for (Map.Entry<String, Map<String, String>> e : byPkg.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (Map.Entry<String, String> entry : e.getValue().entrySet()) {
                // The app's line is used when aapt produced the same type and name. For example,
                // library "int attr foo 0x7f040001" with app "int attr foo 0x7f030010" writes
                // 0x7f030010. Otherwise the field gets 0 or {}, so the class still compiles.
                String own = values.get(entry.getKey());
                String[] f = (own != null ? own : entry.getValue()).split(" ", 4);
                String value = own != null ? f[3] : f[0].equals("int[]") ? "{}" : "0";
                types.computeIfAbsent(f[1], t -> new StringBuilder())
                        .append("        public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                src.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
            src.append("}\n");
            // Each library R.java is written under gen/r/<package path>, next to the app R that
            // aapt wrote there.
            Path dest = gen.resolve("r").resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(dest.getParent());
            Files.writeString(dest, src.toString());
        }
    }

    /**
     * Robolectric reads com/android/tools/test_config.properties from the test class path. The
     * merged resources point at extra-res when the app has no res folder.
     */
    static void testConfig() throws IOException {
        Path dir = testClasses.resolve("com/android/tools");
        Files.createDirectories(dir);
        String res = Files.isDirectory(root.resolve("src/main/res")) ? root.resolve("src/main/res").toString() : gen.resolve("extra-res").toString();
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + gen.resolve("AndroidManifest.xml") + "\n"
                        + "android_merged_resources=" + res + "\n"
                        + "android_merged_assets=" + gen.resolve("assets") + "\n"
                        + "android_resource_apk=" + gen.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---- small file helpers ----
    static List<Path> list(Path d) throws IOException {
        // Returns the entries sorted, or an empty list when d is not a directory.
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.list(d)) { return s.sorted().collect(Collectors.toList()); }
    }

    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

    static void copy(InputStream in, Path dest) throws IOException {
        Files.createDirectories(dest.getParent());
        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parent folders.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
