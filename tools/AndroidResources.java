import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android resource step of the Maven build, run as a single-file program: java tools/AndroidResources.java key=value...
 *
 *  1. unzips classes.jar (and libs/*.jar) of every AAR listed in aars= into classes= (test-only AARs: testAars= into
 *     testClasses=); aars= is the output file of dependency:build-classpath, or a folder of .aar files
 *  2. copies the res/ folder of every AAR, the app's res/ and its manifest into work=, rewriting what Debian's aapt v1
 *     (Android 10, framework-res API 29) cannot read (see fixXml)
 *  3. aapt package: the resource apk (apk=) Robolectric loads, and R.txt
 *  4. R.java into gen= for the app package, for every extra app package (packages=a.b:c.d) and for every library
 *     package (only the symbols of its own R.txt, as the Android Gradle plugin does), compiled into classes=
 *
 * Keys: aars= classes= res=dir[:dir] manifest= framework= work= gen= apk= mergedManifest=
 *       [testAars= testClasses=] [assets=] [packages=] [namespace=] [minSdk= targetSdk=] [aapt=aapt]
 */
public class AndroidResources {
    static final Map<String, String> opts = new HashMap<>();
    static final Set<String> publicFramework = new HashSet<>();   // "attr/theme", "color/white", ...
    static final Map<String, Integer> rewrites = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); opts.put(a.substring(0, i), a.substring(i + 1)); }
        String aapt = opts.getOrDefault("aapt", "aapt");
        Path work = Paths.get(req("work")), classes = Paths.get(req("classes")), gen = Paths.get(req("gen"));
        deleteTree(work);
        loadFrameworkResources(aapt, req("framework"));

        // 1. AAR contents. Macros (aapt2's <macro>) are collected across all AARs before any res is rewritten.
        List<Path> aars = aarFiles(Paths.get(req("aars")));
        Map<String, String> macros = new HashMap<>();
        Map<String, Map<String, byte[]>> resByAar = new LinkedHashMap<>();
        Map<String, List<String>> libSymbols = new TreeMap<>();   // library package -> lines of its R.txt
        Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path aar : aars) {
            Map<String, byte[]> res = new TreeMap<>();
            String manifest = null, rTxt = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (isClassesJar(n)) unzip(zip.getInputStream(e), classes);
                    else if (n.equals("AndroidManifest.xml")) manifest = text(zip.getInputStream(e).readAllBytes());
                    else if (n.equals("R.txt")) rTxt = text(zip.getInputStream(e).readAllBytes());
                    else if (n.startsWith("res/")) res.put(n.substring(4), zip.getInputStream(e).readAllBytes());
                }
            }
            if (!res.isEmpty()) resByAar.put(String.format("%02d-%s", resByAar.size(), aar.getFileName().toString().replaceAll("\\.aar$", "")), res);
            for (Map.Entry<String, byte[]> r : res.entrySet()) if (r.getKey().endsWith(".xml")) {
                Matcher m = macroDef.matcher(text(r.getValue()));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            if (manifest != null && rTxt != null && !rTxt.isBlank())
                libSymbols.computeIfAbsent(manifestPackage(manifest), k -> new ArrayList<>()).addAll(Arrays.asList(rTxt.split("\\R")));
        }
        if (opts.containsKey("testAars"))
            for (Path aar : aarFiles(Paths.get(opts.get("testAars")))) try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) if (isClassesJar(e.getName())) unzip(zip.getInputStream(e), Paths.get(req("testClasses")));
            }

        // 2. Rewritten copies: app res first (the first -S wins in aapt v1), then one folder per AAR in Maven's order.
        List<String> resArgs = new ArrayList<>();
        int appDir = 0;
        for (String dir : req("res").split(":")) {
            Path src = Paths.get(dir);
            if (!Files.isDirectory(src)) continue;
            Map<String, byte[]> files = new TreeMap<>();
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) files.put(src.relativize(f).toString().replace('\\', '/'), Files.readAllBytes(f));
            }
            resArgs.addAll(List.of("-S", writeRes(work.resolve("app-res-" + appDir++), files, macros).toString()));
        }
        for (Map.Entry<String, Map<String, byte[]>> lib : resByAar.entrySet())
            resArgs.addAll(List.of("-S", writeRes(work.resolve("aar-res").resolve(lib.getKey()), lib.getValue(), macros).toString()));

        String manifest = fixXml("AndroidManifest.xml", Files.readString(Paths.get(req("manifest"))), macros);
        if (!manifest.matches("(?s).*<manifest\\b[^>]*\\spackage=\".*")) {   // AGP 7.3+ keeps the package in build files
            manifest = manifest.replaceFirst("<manifest\\b", "<manifest package=\"" + req("namespace") + "\"");
        }
        if (!manifest.contains("<uses-sdk") && opts.containsKey("targetSdk")) {   // else Robolectric assumes targetSdk = minSdk = 24
            manifest = manifest.replaceFirst("(<manifest\\b[^>]*>)", "$1\n    <uses-sdk android:minSdkVersion=\"" + opts.getOrDefault("minSdk", "21")
                    + "\" android:targetSdkVersion=\"" + opts.get("targetSdk") + "\" />");
        }
        String appPackage = manifestPackage(manifest);
        Path mergedManifest = Paths.get(req("mergedManifest"));
        Files.createDirectories(mergedManifest.getParent());
        Files.writeString(mergedManifest, manifest);

        // 3. aapt: resource apk + R.txt with the final ids
        Path rDir = work.resolve("r");
        Files.createDirectories(rDir);
        Path apk = Paths.get(req("apk"));
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", mergedManifest.toString(), "-I", req("framework"), "-J", rDir.toString(),
                "--output-text-symbols", rDir.toString(), "-F", apk.toString()));
        cmd.addAll(resArgs);
        if (opts.containsKey("assets") && Files.isDirectory(Paths.get(opts.get("assets")))) cmd.addAll(List.of("-A", opts.get("assets")));
        Process aaptProcess = new ProcessBuilder(cmd).inheritIO().start();
        if (aaptProcess.waitFor() != 0) fail("aapt failed: " + String.join(" ", cmd));

        // 4. R classes, compiled straight into classes= (kept out of the Kotlin/Java source roots: they are big)
        deleteTree(gen);
        List<String> appSymbols = Files.readAllLines(rDir.resolve("R.txt"));
        Map<String, String> ids = new HashMap<>();   // "attr actionBarSize" -> "0x7f01...", "styleable X" -> "{ ... }"
        for (String line : appSymbols) { String[] f = line.split(" ", 4); if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]); }
        Set<String> appPackages = new LinkedHashSet<>(List.of(appPackage));
        for (String p : opts.getOrDefault("packages", "").split("[:,]")) if (!p.isBlank()) appPackages.add(p.trim());
        List<Path> sources = new ArrayList<>();
        for (String p : appPackages) sources.add(writeR(gen, p, appSymbols, ids));
        int absent = 0;
        for (Map.Entry<String, List<String>> lib : libSymbols.entrySet()) {
            if (appPackages.contains(lib.getKey())) continue;
            List<String> kept = new ArrayList<>();
            for (String line : lib.getValue()) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                if (ids.containsKey(f[1] + " " + f[2])) kept.add(line); else absent++;   // symbols of older transitive versions
            }
            sources.add(writeR(gen, lib.getKey(), kept, ids));
        }
        List<String> javacArgs = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "--release", "8", "-d", classes.toString()));
        for (Path s : sources) javacArgs.add(s.toString());
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javacArgs.toArray(new String[0])) != 0) fail("javac of R classes failed");

        System.out.println("[android-resources] " + aars.size() + " AARs (" + resByAar.size() + " with res), R for " + appPackages
                + " + " + (sources.size() - appPackages.size()) + " library packages (" + absent + " stale library symbols dropped), "
                + "aapt v1 rewrites " + rewrites + " -> " + apk);
    }

    static boolean isClassesJar(String n) { return n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar"); }

    static Path writeRes(Path out, Map<String, byte[]> files, Map<String, String> macros) throws IOException {
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            Path dest = out.resolve(f.getKey());
            Files.createDirectories(dest.getParent());
            if (f.getKey().endsWith(".xml")) Files.writeString(dest, fixXml(f.getKey(), text(f.getValue()), macros));
            else Files.write(dest, f.getValue());
        }
        return out;
    }

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern ANDROID_NAME = Pattern.compile("name=\"android:(\\w+)\"");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
    static final Pattern XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    static final Pattern FRAMEWORK_REF = Pattern.compile("([@?])android:(?:(\\w+)/)?([\\w.]+)");

    /**
     * What aapt v1 with API 29 framework-res rejects in AndroidX res folders (aapt2-era syntax, newer framework
     * resources), rewritten so that every resource name (hence every R field the libraries' bytecode uses) remains.
     */
    static String fixXml(String path, String s, Map<String, String> macros) {
        boolean values = path.startsWith("values");
        // <id name="x"/> (activity, lifecycle, savedstate): aapt v1 only knows <item type="id" name="x"/>
        s = count("<id> tag", s, ID_TAG, m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>");
        // <macro> (material 1.7+): drop the definitions, inline the references
        s = count("<macro> definition", s, MACRO_DEF, m -> "");
        for (int i = 0; i < 10 && s.contains("@macro/"); i++)
            s = count("@macro reference", s, MACRO_REF, m -> macros.getOrDefault(m.group(1), m.group()));
        // <attr name="android:x" format=".."/> (constraintlayout 2.x): re-declaring a framework attr is an error;
        // an attr the API 29 framework lacks (android:lStar, core 1.7+) becomes a local attr android_x:
        // R.styleable keeps its field name (e.g. ColorStateListItem_android_lStar), so library bytecode still links.
        s = count("<attr android:*>", s, ATTR_TAG, m -> {
            String t = m.group();
            Matcher n = ANDROID_NAME.matcher(t);
            if (!n.find() || known("attr", n.group(1)) && !t.contains("format=")) return t;
            if (known("attr", n.group(1))) return t.replaceAll("\\s+format=\"[^\"]*\"", "");
            t = t.replace("name=\"android:" + n.group(1) + "\"", "name=\"android_" + n.group(1) + "\"");
            return t.contains("format=") ? t : t.replaceFirst("<attr\\b", "<attr format=\"float|integer|boolean|color|dimension|fraction|string|reference\"");
        });
        if (values) {
            // <dimen>30%</dimen> (material 1.9): aapt v1 wants fractions as <item type="dimen" format="fraction">
            s = count("fraction <dimen>", s, FRACTION_DIMEN, m -> "<item name=\"" + m.group(1) + "\" type=\"dimen\" format=\"fraction\">" + m.group(2) + "</item>");
            // style items setting framework attrs newer than API 29
            s = count("style item android:* > API 29", s, STYLE_ITEM, m -> known("attr", m.group(1)) ? m.group() : "");
        } else {
            // android:lStar="..." in color-v31 selectors, android:dataExtractionRules in manifests, ...
            s = count("android:* attribute > API 29", s, XML_ATTR, m -> known("attr", m.group(1)) ? m.group() : "");
            // aapt v1 rejects @id/x used before the @+id/x that defines it (material 1.3+ layouts)
            if (s.contains("\"@id/")) { s = s.replace("\"@id/", "\"@+id/"); rewrites.merge("@id -> @+id (files)", 1, Integer::sum); }
        }
        // @android:color/system_accent1_500 etc. (API 31, material 1.5+ values-v31/color-v31): neutral stand-ins
        s = count("@android:* > API 29", s, FRAMEWORK_REF, m -> {
            String type = m.group(2) == null ? "attr" : m.group(2);
            if (m.group(1).equals("@") && m.group(2) == null || known(type, m.group(3))) return m.group();
            return type.equals("color") ? "#FF808080" : type.equals("dimen") ? "0dp" : "@null";
        });
        return s;
    }

    static String count(String rule, String s, Pattern p, java.util.function.Function<MatchResult, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder out = new StringBuilder();
        int n = 0;
        while (m.find()) {
            String r = f.apply(m.toMatchResult());
            if (!r.equals(m.group())) n++;
            m.appendReplacement(out, Matcher.quoteReplacement(r));
        }
        m.appendTail(out);
        if (n > 0) rewrites.merge(rule, n, Integer::sum);
        return out.toString();
    }

    static boolean known(String type, String name) { return publicFramework.contains(type + "/" + name); }

    /** Public resources of framework-res.apk, from `aapt dump resources`. */
    static void loadFrameworkResources(String aapt, String apk) throws Exception {
        if (!Files.isRegularFile(Paths.get(apk))) fail(apk + " missing: apt-get install aapt android-framework-res");
        Process p;
        try {
            p = new ProcessBuilder(aapt, "dump", "resources", apk).redirectErrorStream(true).start();
        } catch (IOException e) {
            fail(aapt + " not runnable (" + e.getMessage() + "): apt-get install aapt android-framework-res");
            return;
        }
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/([\\w.]+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) publicFramework.add(m.group(1) + "/" + m.group(2));
            }
        }
        if (p.waitFor() != 0 || publicFramework.isEmpty()) fail("cannot read " + apk + " with " + aapt);
    }

    static Path writeR(Path gen, String pkg, List<String> symbols, Map<String, String> ids) throws IOException {
        TreeMap<String, StringBuilder> types = new TreeMap<>();
        for (String line : symbols) {
            String[] f = line.split(" ", 4);   // int attr actionBarSize 0x7f010000 | int[] styleable X { ... } | int styleable X_y 3
            if (f.length < 4) continue;
            types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static final ").append(f[0]).append(' ')
                    .append(f[2]).append(" = ").append(ids.getOrDefault(f[1] + " " + f[2], f[3])).append(";\n");
        }
        StringBuilder out = new StringBuilder("/* Generated by tools/AndroidResources.java */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            out.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.append("}\n"));
        return file;
    }

    static String manifestPackage(String manifest) {
        Matcher m = Pattern.compile("<manifest\\b[^>]*\\spackage=\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) fail("no package in manifest");
        return m.group(1);
    }

    /** A file written by dependency:build-classpath (AAR paths in Maven's dependency order), or a folder of AARs. */
    static List<Path> aarFiles(Path listOrDir) throws IOException {
        if (Files.isRegularFile(listOrDir))
            return Arrays.stream(Files.readString(listOrDir).trim().split(File.pathSeparator)).filter(f -> f.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
        if (!Files.isDirectory(listOrDir)) return List.of();
        try (Stream<Path> s = Files.list(listOrDir)) { return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    static void unzip(InputStream jar, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(jar)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path out = dest.resolve(n).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String text(byte[] b) { return new String(b, StandardCharsets.UTF_8); }

    static String req(String k) { String v = opts.get(k); if (v == null) fail("missing " + k + "="); return v; }

    static void fail(String msg) { System.err.println("[android-resources] " + msg); System.exit(1); }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }
}
