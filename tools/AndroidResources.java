import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build steps for an Android app built by plain Maven and tested under Robolectric.
 * Both read BUILD_DIR/aar-files/*.aar (maven-dependency-plugin:copy-dependencies, includeTypes=aar).
 * Run with the JDK's single-file launcher:
 *
 * java tools/AndroidResources.java classes BUILD_DIR
 *   the classes of every AAR (classes.jar and libs/*.jar) into BUILD_DIR/classes; used by the android-libs
 *   module, whose output directory then stands on the app's compile and test class path
 *
 * java tools/AndroidResources.java sources LIST SRC_DIR DEST_DIR
 *   copies the sources that LIST names from SRC_DIR to a new DEST_DIR: one glob a line (com/ellavia/domain/**),
 *   a line "!glob" leaves matching files out, "#" starts a comment
 *
 * java tools/AndroidResources.java resources BASEDIR BUILD_DIR [EXTRA_PACKAGES]
 *   reads the built sources (property sources, colon separated folders) for the app packages that use an R
 *   of their own (import P.R, P.R.type.name, or a bare R in package P) and for the R symbols they name;
 *   reads BASEDIR/src/main/AndroidManifest.xml, BASEDIR/src/main/res, BASEDIR/src/main/assets (if present)
 *   and the AARs' assets/ (merged, the app's win);
 *   writes BUILD_DIR/android/{app-res,res/NAME}: the app's and each AAR's res/, rewritten so that aapt v1 with
 *            API-29 framework-res accepts them;
 *          BUILD_DIR/android/app-res.ap_: the resource APK Robolectric loads (android_resource_apk);
 *          BUILD_DIR/android/R.txt: aapt's symbol table;
 *          BUILD_DIR/generated-sources/r: R.java for the manifest package (every symbol), for EXTRA_PACKAGES
 *            and the app packages found in the sources (the symbols the sources name), and for each library
 *            package (the symbols of its R.txt). A package whose sources hold a hand-written R$styleable
 *            gets no nested styleable class (both would be the class R$styleable).
 *
 * System properties: manifest, res, assets (paths relative to BASEDIR, defaults as above),
 * aapt (default "aapt"), framework (default Debian's framework-res.apk), maxApi (default 29),
 * fix (default true; false copies res/ unchanged, to see what aapt v1 rejects).
 */
public class AndroidResources {
    static final boolean FIX = !"false".equals(System.getProperty("fix"));
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    static final Pattern PUBLIC_SPEC = Pattern.compile(
            "spec resource 0x[0-9a-f]{8} android:([a-z]+)/([A-Za-z0-9_.]+): flags=0x40000000");
    static final Pattern PACKAGE_ATTR = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("(\\s*)<attr\\b[^>]*\\bname=\"android:([A-Za-z0-9_]+)\"[^>]*/>");
    static final Pattern STYLE_ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern STYLEABLE_ATTR = Pattern.compile("\\s*<attr\\b[^>]*\\bname=\"([^\"]+)\"[^>]*/>");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern ID_REF = Pattern.compile("\"@id/");
    static final Pattern ATTR_FORMAT = Pattern.compile("<attr\\b[^>]*?\\bformat=\"([^\"]+)\"[^>]*>");
    static final Pattern ATTR_NAME = Pattern.compile("\\bname=\"([^\":]+)\"");
    static final Pattern R_SYMBOL = Pattern.compile("\\bR\\.([a-z]+)\\.([A-Za-z0-9_]+)");
    static final Pattern R_IMPORT = Pattern.compile("(?m)^import\\s+([a-z][A-Za-z0-9_.]*)\\.R(\\.[a-z]+)?\\s*(?:as\\s+(\\w+))?;?\\s*$");
    static final Pattern R_QUALIFIED = Pattern.compile("\\b([a-z][A-Za-z0-9_]*(?:\\.[A-Za-z0-9_]+)+)\\.R\\.[a-z]+\\.");
    static final Pattern R_BARE = Pattern.compile("(?<![A-Za-z0-9_.$])R\\.[a-z]+\\.");
    static final Pattern PACKAGE_DECL = Pattern.compile("(?m)^package\\s+([A-Za-z0-9_.]+)");

    /** attr name -> every format the libraries give it; aapt v1 rejects one attr with two formats */
    static final Map<String, Set<String>> FORMATS = new java.util.HashMap<>();

    public static void main(String[] args) throws Exception {
        if (args.length >= 2 && args[0].equals("classes")) {
            extractClasses(Paths.get(args[1]).toAbsolutePath());
            return;
        }
        if (args.length == 4 && args[0].equals("sources")) {
            copySources(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
            return;
        }
        if (args.length < 3 || !args[0].equals("resources")) {
            System.err.println("usage: java AndroidResources.java classes BUILD_DIR\n"
                    + "       java AndroidResources.java resources BASEDIR BUILD_DIR [EXTRA_PACKAGES]");
            System.exit(2);
        }
        Path base = Paths.get(args[1]).toAbsolutePath();
        Path out = Paths.get(args[2]).toAbsolutePath();
        String extra = args.length > 3 ? args[3].trim() : "";
        String aapt = System.getProperty("aapt", "aapt");
        String framework = System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");
        int maxApi = Integer.getInteger("maxApi", 29);
        Path manifest = base.resolve(System.getProperty("manifest", "src/main/AndroidManifest.xml"));
        Path resDir = base.resolve(System.getProperty("res", "src/main/res"));

        Path aarFiles = out.resolve("aar-files");
        Path aars = out.resolve("aars");
        Path work = out.resolve("android");
        Path gen = out.resolve("generated-sources/r");
        for (Path p : List.of(aars, work, gen)) deleteTree(p);
        Files.createDirectories(work.resolve("res"));
        Files.createDirectories(gen);
        if (!Files.isRegularFile(Paths.get(framework))) {
            fail("missing " + framework + ": apt-get install aapt android-framework-res");
        }

        long t0 = System.nanoTime();
        Set<String> fwPublic = frameworkPublic(aapt, framework);

        // 1. unpack AARs (all but their classes)
        List<Path> aarList = Files.isDirectory(aarFiles) ? list(aarFiles, ".aar") : List.of();
        for (Path aar : aarList) {
            unpackAar(aar, aars.resolve(stripExt(aar)), null);
        }

        // 2. library packages (for R) and macros (aapt v1 has no <macro>)
        Set<String> packages = new TreeSet<>();
        for (String p : extra.split(":")) if (!p.isBlank()) packages.add(p.trim());
        Map<String, String> macros = new LinkedHashMap<>();
        List<Path> libDirs = new ArrayList<>();
        for (Path dir : listDirs(aars)) {
            Path libManifest = dir.resolve("AndroidManifest.xml");
            Path rTxt = dir.resolve("R.txt");
            if (Files.isRegularFile(libManifest) && Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = PACKAGE_ATTR.matcher(Files.readString(libManifest));
                if (m.find()) packages.add(m.group(1));
            }
            Path res = dir.resolve("res");
            if (!Files.isDirectory(res)) continue;
            libDirs.add(dir);
            try (Stream<Path> files = Files.walk(res)) {
                for (Path f : files.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String text = Files.readString(f);
                    Matcher m = MACRO.matcher(text);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    m = ATTR_FORMAT.matcher(text);
                    while (m.find()) {
                        Matcher n = ATTR_NAME.matcher(m.group());
                        if (n.find()) FORMATS.computeIfAbsent(n.group(1), k -> new TreeSet<>())
                                .addAll(List.of(m.group(1).split("\\|")));
                    }
                }
            }
        }
        String appPackage = manifestPackage(manifest);
        packages.remove(appPackage);
        SourceScan scan = SourceScan.read(System.getProperty("sources", ""));

        // 3. copy library res/ with what aapt v1 + API 29 rejects rewritten or removed
        List<String> resArgs = new ArrayList<>();
        int[] stats = new int[3]; // dropped folders, removed attributes, rewritten files
        for (Path dir : libDirs) {
            Path dst = work.resolve("res").resolve(dir.getFileName());
            copyRes(dir.resolve("res"), dst, fwPublic, macros, maxApi, stats);
            resArgs.add("-S");
            resArgs.add(dst.toString());
        }

        // 4. aapt
        // the app's own res/ (written for aapt2 too) gets the same rewriting and comes first: it wins
        Path appRes = work.resolve("app-res");
        Files.createDirectories(appRes);
        if (Files.isDirectory(resDir)) copyRes(resDir, appRes, fwPublic, macros, maxApi, stats);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors",
                "-M", manifest.toString(),
                "-I", framework,
                "-S", appRes.toString()));
        cmd.addAll(resArgs);
        // assets: the libraries' first, then the app's over them
        Path mergedAssets = work.resolve("assets");
        for (Path dir : listDirs(aars)) copyTree(dir.resolve("assets"), mergedAssets);
        copyTree(base.resolve(System.getProperty("assets", "src/main/assets")), mergedAssets);
        if (Files.isDirectory(mergedAssets)) cmd.addAll(List.of("-A", mergedAssets.toString()));
        Path aaptR = work.resolve("aapt-r");
        Files.createDirectories(aaptR);
        cmd.addAll(List.of("-J", aaptR.toString(), "--output-text-symbols", work.toString(),
                "-F", work.resolve("app-res.ap_").toString()));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) fail("aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt"));

        // 5. R.java: the app packages get every symbol; each library package gets the symbols of its own
        //    R.txt, with the ids of the app's table; styleable entries for framework attrs newer than
        //    API 29 (android:lStar...) come back from the library's R.txt, so library code finds its fields
        Symbols table = Symbols.read(work.resolve("R.txt"));
        Map<String, Symbols> libSymbols = new LinkedHashMap<>();
        for (Path dir : listDirs(aars)) {
            Path rTxt = dir.resolve("R.txt");
            Path libManifest = dir.resolve("AndroidManifest.xml");
            if (!Files.isRegularFile(rTxt) || Files.size(rTxt) == 0 || !Files.isRegularFile(libManifest)) continue;
            Matcher m = PACKAGE_ATTR.matcher(Files.readString(libManifest));
            if (!m.find()) continue;
            Symbols lib = Symbols.read(rTxt);
            table.addFrameworkAttrs(lib);
            libSymbols.merge(m.group(1), lib, Symbols::union);
        }
        int missing = 0;
        Set<String> appPackages = new TreeSet<>(scan.packages);
        for (String x : extra.split(":")) if (!x.isBlank()) appPackages.add(x.trim());
        appPackages.remove(appPackage);
        appPackages.remove("android");
        table.writeRJava(gen, appPackage, null, scan.ownStyleable.contains(appPackage));
        Symbols named = table.named(scan.symbols);
        for (String pkg : appPackages) {
            Symbols only = new Symbols().union(named);
            if (libSymbols.containsKey(pkg)) only.union(libSymbols.get(pkg));
            table.writeRJava(gen, pkg, only, scan.ownStyleable.contains(pkg));
        }
        for (Map.Entry<String, Symbols> e : libSymbols.entrySet()) {
            if (appPackages.contains(e.getKey()) || e.getKey().equals(appPackage)) continue;
            missing += table.writeRJava(gen, e.getKey(), e.getValue(), scan.ownStyleable.contains(e.getKey()));
        }
        if (missing > 0) {
            System.out.println("android-resources: " + missing + " library R fields have no resource in the app table"
                    + " (resources of older library versions, or dropped API>" + maxApi + " ones); written as 0");
        }

        System.out.printf("android-resources: %d AARs, %d res folders, %d macros inlined,"
                        + " %d API>%d folders dropped, %d attributes removed, R for %s + %d packages, %.1fs%n",
                aarList.size(), libDirs.size(), macros.size(), stats[0], maxApi, stats[1],
                appPackage, appPackages.size() + libSymbols.size(), (System.nanoTime() - t0) / 1e9);
    }

    /** What the built sources need of R: the app packages that use their own R, and the symbols named. */
    static final class SourceScan {
        final Set<String> packages = new TreeSet<>();
        final Set<String> symbols = new HashSet<>();
        final Set<String> ownStyleable = new HashSet<>();

        static SourceScan read(String dirs) throws IOException {
            SourceScan scan = new SourceScan();
            for (String d : dirs.split(":")) {
                if (d.isBlank() || !Files.isDirectory(Paths.get(d))) continue;
                List<Path> files;
                try (Stream<Path> s = Files.walk(Paths.get(d))) {
                    files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java"))
                            .collect(Collectors.toList());
                }
                for (Path f : files) {
                    String text = Files.readString(f);
                    Matcher pm = PACKAGE_DECL.matcher(text);
                    String pkg = pm.find() ? pm.group(1) : "";
                    if (f.getFileName().toString().equals("R$styleable.java")) scan.ownStyleable.add(pkg);
                    Matcher m = R_SYMBOL.matcher(text);
                    while (m.find()) scan.symbols.add(m.group(1) + "/" + m.group(2));
                    boolean imported = false;
                    m = R_IMPORT.matcher(text);
                    while (m.find()) {
                        scan.packages.add(m.group(1));
                        imported |= m.group(2) == null && (m.group(3) == null || m.group(3).equals("R"));
                        if (m.group(3) != null && m.group(2) == null) {
                            // import P.R as Alias: then Alias.TYPE.NAME
                            Matcher t = Pattern.compile("(?<![A-Za-z0-9_.])" + m.group(3) + "\\.([a-z]+)\\.([A-Za-z0-9_]+)").matcher(text);
                            while (t.find()) scan.symbols.add(t.group(1) + "/" + t.group(2));
                        }
                        if (m.group(2) == null) continue;
                        // import P.R.styleable (as Alias): then styleable.NAME (Alias.NAME)
                        String type = m.group(2).substring(1);
                        String name = m.group(3) != null ? m.group(3) : type;
                        Matcher t = Pattern.compile("(?<![A-Za-z0-9_.])" + name + "\\.([A-Za-z0-9_]+)").matcher(text);
                        while (t.find()) scan.symbols.add(type + "/" + t.group(1));
                    }
                    m = R_QUALIFIED.matcher(text);
                    while (m.find()) scan.packages.add(m.group(1));
                    if (!imported && !pkg.isEmpty() && R_BARE.matcher(text).find()) scan.packages.add(pkg);
                }
            }
            return scan;
        }
    }

    /** An R.txt: int TYPE NAME VALUE, int[] styleable NAME { ids }, int styleable NAME_CHILD INDEX. */
    static final class Symbols {
        final Map<String, Map<String, Integer>> ints = new java.util.TreeMap<>();
        /** styleable name -> child suffix (the part after NAME_) -> attr id, in index order */
        final Map<String, LinkedHashMap<String, Integer>> styleables = new java.util.TreeMap<>();

        static Symbols read(Path file) throws IOException {
            Symbols s = new Symbols();
            String current = null;
            int[] array = null;
            for (String line : Files.readAllLines(file)) {
                String[] f = line.trim().split("\\s+", 4);
                if (f.length < 4) continue;
                if (f[0].equals("int[]")) {
                    current = f[2];
                    String body = f[3].replaceAll("[{}\\s]", "");
                    array = body.isEmpty() ? new int[0]
                            : java.util.Arrays.stream(body.split(",")).mapToInt(v -> Integer.decode(v)).toArray();
                    s.styleables.put(current, new LinkedHashMap<>());
                } else if (f[1].equals("styleable")) {
                    if (current == null || !f[2].startsWith(current + "_")) {
                        throw new IOException(file + ": styleable child out of place: " + line);
                    }
                    int index = Integer.decode(f[3]);
                    s.styleables.get(current).put(f[2].substring(current.length() + 1), array[index]);
                    // R.txt lists the children by name; keep them in index order (aapt's: by attr id)
                    List<Map.Entry<String, Integer>> sorted = new ArrayList<>(s.styleables.get(current).entrySet());
                    int[] order = array;
                    sorted.sort(Comparator.comparingInt(e -> indexOf(order, e.getValue())));
                    s.styleables.get(current).clear();
                    for (Map.Entry<String, Integer> e : sorted) s.styleables.get(current).put(e.getKey(), e.getValue());
                } else {
                    s.ints.computeIfAbsent(f[1], k -> new java.util.TreeMap<>()).put(f[2], (int) Long.decode(f[3]).longValue());
                }
            }
            return s;
        }

        /** The symbols of this table that the sources name (type/name; a styleable by its name or a child). */
        Symbols named(Set<String> names) {
            Symbols s = new Symbols();
            ints.forEach((type, values) -> values.forEach((name, id) -> {
                if (names.contains(type + "/" + name)) s.ints.computeIfAbsent(type, k -> new java.util.TreeMap<>()).put(name, id);
            }));
            styleables.forEach((name, children) -> {
                boolean used = names.contains("styleable/" + name);
                for (String child : children.keySet()) used |= names.contains("styleable/" + name + "_" + child);
                if (used) s.styleables.put(name, children);
            });
            return s;
        }

        Symbols union(Symbols other) {
            other.ints.forEach((type, names) -> ints.computeIfAbsent(type, k -> new java.util.TreeMap<>()).putAll(names));
            other.styleables.forEach((name, children) -> styleables.merge(name, new LinkedHashMap<>(children), (a, b) -> {
                a.putAll(b);
                return a;
            }));
            return this;
        }

        /** Adds to this (the app's) styleables the framework attrs a library has and aapt v1 dropped. */
        int addFrameworkAttrs(Symbols lib) {
            int added = 0;
            for (Map.Entry<String, LinkedHashMap<String, Integer>> e : lib.styleables.entrySet()) {
                LinkedHashMap<String, Integer> mine = styleables.get(e.getKey());
                if (mine == null) continue;
                int before = added;
                for (Map.Entry<String, Integer> c : e.getValue().entrySet()) {
                    if (c.getKey().startsWith("android_") && !mine.containsKey(c.getKey())
                            && (c.getValue() >>> 24) == 0x01) {
                        mine.put(c.getKey(), c.getValue());
                        added++;
                    }
                }
                if (added > before) { // aapt orders a styleable by attr id; indexes follow that order
                    List<Map.Entry<String, Integer>> sorted = new ArrayList<>(mine.entrySet());
                    sorted.sort((a, b) -> Integer.compareUnsigned(a.getValue(), b.getValue()));
                    mine.clear();
                    for (Map.Entry<String, Integer> x : sorted) mine.put(x.getKey(), x.getValue());
                }
            }
            return added;
        }

        /** Writes PKG/R.java with every symbol, or only those the library lists; returns missing ones. */
        int writeRJava(Path root, String pkg, Symbols only, boolean noStyleable) throws IOException {
            int missing = 0;
            StringBuilder b = new StringBuilder();
            b.append("/* Generated by tools/AndroidResources.java from aapt's R.txt. */\n");
            b.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            Set<String> types = new TreeSet<>(only == null ? ints.keySet() : only.ints.keySet());
            if (only == null ? !styleables.isEmpty() : !only.styleables.isEmpty()) types.add("styleable");
            if (noStyleable) types.remove("styleable");
            for (String type : types) {
                b.append("    public static final class ").append(type).append(" {\n        private ").append(type).append("() {}\n");
                if (type.equals("styleable")) {
                    for (String name : (only == null ? styleables : only.styleables).keySet()) {
                        LinkedHashMap<String, Integer> children = styleables.get(name);
                        if (children == null) {
                            missing++;
                            children = new LinkedHashMap<>();
                        }
                        b.append("        public static final int[] ").append(name).append(" = {");
                        int i = 0;
                        for (int id : children.values()) b.append(i++ == 0 ? " " : ", ").append(hex(id));
                        b.append(" };\n");
                        i = 0;
                        for (String child : children.keySet()) {
                            b.append("        public static final int ").append(name).append('_').append(child)
                                    .append(" = ").append(i++).append(";\n");
                        }
                        if (only != null) {
                            for (String child : only.styleables.get(name).keySet()) {
                                if (!children.containsKey(child)) missing++;
                            }
                        }
                    }
                } else {
                    Map<String, Integer> values = ints.getOrDefault(type, Map.of());
                    for (String name : (only == null ? values : only.ints.get(type)).keySet()) {
                        Integer v = values.get(name);
                        if (v == null) missing++;
                        b.append("        public static final int ").append(name).append(" = ")
                                .append(hex(v == null ? 0 : v)).append(";\n");
                    }
                }
                b.append("    }\n");
            }
            b.append("}\n");
            Path file = root.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, b);
            return missing;
        }

        static String hex(int v) {
            return String.format("0x%08x", v);
        }

        static int indexOf(int[] array, int v) {
            for (int i = 0; i < array.length; i++) if (array[i] == v) return i;
            return array.length;
        }
    }

    /** sources mode: the files LIST names, copied from src to a new dst. */
    static void copySources(Path list, Path src, Path dst) throws IOException {
        List<java.nio.file.PathMatcher> in = new ArrayList<>(), out = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            int hash = line.indexOf('#');
            String glob = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (glob.isEmpty()) continue;
            boolean not = glob.startsWith("!");
            if (not) glob = glob.substring(1).trim();
            (not ? out : in).add(src.getFileSystem().getPathMatcher("glob:" + glob));
        }
        deleteTree(dst);
        int count = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                if (in.stream().noneMatch(m -> m.matches(rel)) || out.stream().anyMatch(m -> m.matches(rel))) continue;
                Path target = dst.resolve(rel.toString());
                Files.createDirectories(target.getParent());
                Files.copy(f, target, java.nio.file.StandardCopyOption.COPY_ATTRIBUTES);
                count++;
            }
        }
        System.out.printf("sources: %d files from %s into %s%n", count, src, dst);
    }

    /** classes mode: the classes of every AAR in BUILD_DIR/aar-files go to BUILD_DIR/classes. */
    static void extractClasses(Path out) throws IOException {
        long t0 = System.nanoTime();
        Path aarFiles = out.resolve("aar-files");
        Path classes = out.resolve("classes");
        Files.createDirectories(classes);
        List<Path> aarList = Files.isDirectory(aarFiles) ? list(aarFiles, ".aar") : List.of();
        int count = 0;
        for (Path aar : aarList) count += unpackAar(aar, null, classes);
        System.out.printf("android-classes: %d classes from %d AARs into %s, %.1fs%n",
                count, aarList.size(), classes, (System.nanoTime() - t0) / 1e9);
    }

    /** type/name of every public resource of the framework, from aapt's dump. */
    static Set<String> frameworkPublic(String aapt, String framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        try (InputStream in = p.getInputStream()) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                Matcher m = PUBLIC_SPEC.matcher(line);
                if (m.find()) names.add(m.group(1) + "/" + m.group(2));
            }
        }
        if (p.waitFor() != 0 || names.isEmpty()) fail("could not read " + framework + " with " + aapt);
        return names;
    }

    static int unpackAar(Path aar, Path dst, Path classes) throws IOException {
        int count = 0;
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || name.startsWith("jni/") || name.equals("lint.jar")) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    if (classes != null) count += unpackJar(new ZipInputStream(zin), classes);
                    continue;
                }
                if (dst == null) continue;
                Path target = dst.resolve(name).normalize();
                if (!target.startsWith(dst)) continue;
                Files.createDirectories(target.getParent());
                Files.write(target, zin.readAllBytes());
            }
        }
        return count;
    }

    /** Reads a nested jar from the open stream without closing the outer one. */
    static int unpackJar(ZipInputStream jar, Path classes) throws IOException {
        int count = 0;
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) {
                continue;
            }
            Path target = classes.resolve(name).normalize();
            if (!target.startsWith(classes)) continue;
            Files.createDirectories(target.getParent());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            jar.transferTo(buf);
            Files.write(target, buf.toByteArray());
            if (name.endsWith(".class")) count++;
        }
        return count;
    }

    static void copyRes(Path src, Path dst, Set<String> fwPublic, Map<String, String> macros, int maxApi, int[] stats)
            throws IOException {
        for (Path folder : listDirs(src)) {
            Matcher v = VERSION_QUALIFIER.matcher(folder.getFileName().toString());
            if (FIX && v.find() && Integer.parseInt(v.group(1)) > maxApi) {
                stats[0]++;
                continue;
            }
            Path outFolder = dst.resolve(folder.getFileName().toString());
            Files.createDirectories(outFolder);
            boolean values = folder.getFileName().toString().startsWith("values");
            for (Path f : list(folder, "")) {
                Path target = outFolder.resolve(f.getFileName().toString());
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, target);
                    continue;
                }
                String text = Files.readString(f);
                String fixed = FIX ? fixXml(text, values, fwPublic, macros, stats) : text;
                if (!fixed.equals(text)) stats[2]++;
                Files.writeString(target, fixed);
            }
        }
    }

    static String fixXml(String text, boolean values, Set<String> fwPublic, Map<String, String> macros, int[] stats) {
        if (values) {
            text = MACRO.matcher(text).replaceAll("");
            text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // aapt v1 takes no fraction in <dimen>; as a typed item it does
            text = FRACTION_DIMEN.matcher(text).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // a framework attr inside declare-styleable: keep it as a bare reference (a format= there
            // reads as a redefinition to aapt v1) or drop it when API 29 lacks it
            text = STYLEABLE_ANDROID_ATTR.matcher(text).replaceAll(m -> {
                if (fwPublic.contains("attr/" + m.group(2))) {
                    return Matcher.quoteReplacement(m.group(1) + "<attr name=\"android:" + m.group(2) + "\"/>");
                }
                stats[1]++;
                return "";
            });
            text = removeUnknown(text, STYLE_ANDROID_ITEM, fwPublic, stats);
            text = dedupeStyleables(text);
            // one attr defined by two libraries with other formats: both get the union, as aapt2 merges
            text = ATTR_FORMAT.matcher(text).replaceAll(m -> {
                Matcher n = ATTR_NAME.matcher(m.group());
                Set<String> all = n.find() ? FORMATS.get(n.group(1)) : null;
                if (all == null || all.size() <= m.group(1).split("\\|").length) return Matcher.quoteReplacement(m.group());
                return Matcher.quoteReplacement(m.group().replace("format=\"" + m.group(1) + "\"",
                        "format=\"" + String.join("|", all) + "\""));
            });
        }
        if (!values) {
            // aapt v1 cannot see an id before the @+id that declares it later in the same file
            text = ID_REF.matcher(text).replaceAll("\"@+id/");
        }
        for (int i = 0; i < 10 && text.contains("@macro/"); i++) {
            text = MACRO_REF.matcher(text).replaceAll(m -> Matcher.quoteReplacement(
                    macros.getOrDefault(m.group(1), m.group())));
        }
        return removeUnknown(text, ANDROID_XML_ATTR, fwPublic, stats);
    }

    /** Drops each match whose android: attribute is not public in the framework linked against. */
    static String removeUnknown(String text, Pattern pattern, Set<String> fwPublic, int[] stats) {
        return pattern.matcher(text).replaceAll(m -> {
            if (fwPublic.contains("attr/" + m.group(1))) return Matcher.quoteReplacement(m.group());
            stats[1]++;
            return "";
        });
    }

    /** aapt v1 rejects an attr listed twice in one declare-styleable; aapt2 allows it. */
    static String dedupeStyleables(String text) {
        return STYLEABLE.matcher(text).replaceAll(block -> {
            Set<String> seen = new HashSet<>();
            String fixed = STYLEABLE_ATTR.matcher(block.group()).replaceAll(a ->
                    seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            return Matcher.quoteReplacement(fixed);
        });
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = PACKAGE_ATTR.matcher(Files.readString(manifest));
        if (!m.find()) fail("no package= in " + manifest);
        return m.group(1);
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> listDirs(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
    }

    static String stripExt(Path p) {
        String n = p.getFileName().toString();
        return n.substring(0, n.lastIndexOf('.'));
    }

    static void copyTree(Path src, Path dst) throws IOException {
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path target = dst.resolve(src.relativize(p).toString());
                Files.createDirectories(target.getParent());
                Files.copy(p, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static void fail(String message) {
        System.err.println("android-resources: " + message);
        System.exit(1);
    }
}
