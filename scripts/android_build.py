#!/usr/bin/env python3
"""Android part of the Maven build, run in generate-sources (see pom.xml).

- Unpacks the classes of every AAR dependency into target/classes (test-only AARs into
  target/test-classes); a stamp per AAR skips the work on later runs.
- Stages the app's and the AARs' resources for Debian's aapt (v1): navigation graphs go to res/xml,
  ids are declared on first use, and a few newer values forms are rewritten.
- Runs aapt: the app's R (with an R.navigation class) goes to target/generated-sources/r, the
  libraries' R classes are compiled into target/classes, and target/resources.ap_ is the resource
  package that Robolectric reads (named in com/android/tools/test_config.properties).
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else "/usr/share/android-framework-res/framework-res.apk"


def read_paths(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(TARGET, "aars", name)
    stamp = os.path.join(dest, ".stamp-" + os.path.basename(classes_dir))
    if not os.path.exists(stamp):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if (entry.endswith(".class") and not entry.startswith("META-INF/")) \
                                or entry.endswith(".kotlin_module"):
                            z.extract(entry, classes_dir)
        open(stamp, "w").close()
    return dest


def rewrite_tree(src, dest, values_fix):
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        folder = rel.split(os.sep)[0]
        target_folder = re.sub(r"^navigation", "xml", folder) if folder != "." else folder
        out_dir = os.path.join(dest, target_folder, *rel.split(os.sep)[1:])
        os.makedirs(out_dir, exist_ok=True)
        for f in files:
            data = open(os.path.join(root, f), "rb").read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                text = text.replace("@navigation/", "@xml/")
                if folder.startswith("values"):
                    if values_fix:
                        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                        text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
                else:
                    text = text.replace('="@id/', '="@+id/')
                data = text.encode("utf-8")
            out = os.path.join(out_dir, f)
            if not os.path.exists(out) or open(out, "rb").read() != data:
                open(out, "wb").write(data)


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    main_aars = read_paths("aar-main.txt")
    test_aars = [a for a in read_paths("aar-test.txt") if a not in main_aars]
    res_dirs, packages = [], []
    for aar in main_aars:
        dest = unpack(aar, classes)
        res = os.path.join(dest, "res")
        rtxt = os.path.join(dest, "R.txt")
        if os.path.isdir(res) and os.listdir(res):
            staged = os.path.join(TARGET, "aar-res", os.path.basename(dest))
            rewrite_tree(res, staged, True)
            res_dirs.append(staged)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    for aar in test_aars:
        unpack(aar, test_classes)

    app_res = os.path.join(TARGET, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    rewrite_tree(os.path.join(BASE, "src/main/res"), app_res, False)

    r_out = os.path.join(TARGET, "r-src")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-S", app_res]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", r_out, "-F", apk]
    packages = sorted(set(packages) - {"com.lanridor"})
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)

    # The app's R, with R.navigation holding the ids aapt gave the graphs under R.xml.
    app_r = open(os.path.join(r_out, "com/lanridor/R.java"), encoding="utf-8").read()
    nav_files = os.listdir(os.path.join(BASE, "src/main/res/navigation")) \
        if os.path.isdir(os.path.join(BASE, "src/main/res/navigation")) else []
    nav_lines = []
    for f in nav_files:
        n = os.path.splitext(f)[0]
        m = re.search(r"public static final int %s=(0x[0-9a-f]+);" % re.escape(n), app_r)
        if m:
            nav_lines.append("        public static final int %s=%s;\n" % (n, m.group(1)))
    app_r = app_r.rstrip().rstrip("}") + "    public static final class navigation {\n" + "".join(nav_lines) + "    }\n}\n"
    gen = os.path.join(TARGET, "generated-sources/r/com/lanridor")
    os.makedirs(gen, exist_ok=True)
    out = os.path.join(gen, "R.java")
    if not os.path.exists(out) or open(out, encoding="utf-8").read() != app_r:
        open(out, "w", encoding="utf-8").write(app_r)

    # The libraries' R classes: compiled once, again only when their ids change.
    lib_sources = [os.path.join(root, f) for root, _, files in os.walk(r_out) for f in files
                   if f == "R.java" and os.path.relpath(root, r_out) != os.path.join("com", "lanridor")]
    digest = hashlib.sha256(b"".join(open(s, "rb").read() for s in sorted(lib_sources))).hexdigest()
    stamp = os.path.join(TARGET, "lib-r.sha256")
    if not os.path.exists(stamp) or open(stamp).read() != digest:
        subprocess.run(["javac", "-nowarn", "-d", classes] + lib_sources, check=True)
        open(stamp, "w").write(digest)

    config_dir = os.path.join(test_classes, "com/android/tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)


if __name__ == "__main__":
    main()
