#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar (and target/aar-test): their classes.jar and
   libs/*.jar go into target/classes (target/test-classes), their res/ is mended for Debian's aapt v1.
2. Links the app's res, assets and manifest with every AAR's res through aapt: R.java for the app's packages and
   each library's package, and target/android/resources.ap_ for Robolectric.
3. Generates the Java of the protobuf messages in stubs/proto (protoc) into target/generated-sources/proto.
4. Lists the sources to compile (with the generated ones): src/main/java and stubs/, less the files named in build/not-compiled.txt.
   The files named in build/gradle-side.txt (Gradle plugin code: AGP, Gradle API) are listed apart, in
   target/gradle-sources.txt: kotlinc compiles them with the tests, on the test class path that holds AGP 7.0.4.
   Those named in build/gradle-side-agp-X.txt (shims of one older AGP version) go to target/gradle-sources-agp-X.txt,
   which kotlinc compiles alone on that AGP (pom.xml, execution kotlinc-agp-X) into target/agp-X/classes.
"""
import glob
import os
import re
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R the code imports, besides the manifest's own.
OWN_R_PACKAGES = [
    "com.torrerix.education", "com.torrerix.traffic", "com.torrerix.component", "com.torrerix.page_step",
    "com.torrerix.page_travel", "com.ju.lang.payment", "com.ju.lang.red.packet", "com.ju.lang.wifi",
    "com.ju.lang.setting", "com.valmefen.dong", "com.welvaren.bbtx", "com.obraren.game.commongamenew",
    "com.yao.guang", "com.yao.guang.antiaddictionsdk", "com.github.dhaval2404.colorpicker",
    "com.yao.guang.adsource.baidusource", "com.yao.guang.adsource.csjsource", "com.yao.guang.adsource.kuaishousource",
]


def unpack_aars(folder, classes):
    """Unpacks each AAR once; returns the res folders and manifest packages of all of them."""
    res_dirs, packages = [], []
    if not os.path.isdir(folder):
        return res_dirs, packages
    for name in sorted(os.listdir(folder)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(TARGET, "aar-x", name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(folder, name)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes)
            mend_res(os.path.join(out, "res"))
        manifest = os.path.join(out, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
    return res_dirs, packages


def mend_res(res):
    """What aapt v1 refuses in newer AARs: <id name=.../> in values, format on android: attrs in styleables."""
    if not os.path.isdir(res):
        return
    for sub in os.listdir(res):
        if not sub.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, sub)):
            path = os.path.join(res, sub, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def write_ids(res_dirs):
    """Declares every @+id of all res dirs, so that a forward @id/x links in aapt v1."""
    ids = set()
    for res in res_dirs:
        for dirpath, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r"@\+id/([\w.]+)", open(os.path.join(dirpath, f), encoding="utf-8").read()))
    out = os.path.join(TARGET, "ids-res")
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids.xml"), "w", encoding="utf-8") as w:
        w.write("<resources>\n")
        for i in sorted(ids):
            w.write(f'  <item type="id" name="{i}"/>\n')
        w.write("</resources>\n")
    return out


def link(res_dirs, packages):
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(r_dir, exist_ok=True)
    os.makedirs(os.path.join(TARGET, "android"), exist_ok=True)
    own = os.path.join(ROOT, "src", "main", "res")
    dirs = ([own] if os.path.isdir(own) else []) + res_dirs
    dirs.append(write_ids(dirs))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", r_dir, "-F", os.path.join(TARGET, "android", "resources.ap_"),
           "--extra-packages", ":".join(sorted(set(OWN_R_PACKAGES + packages)))]
    for d in dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)


def list_sources():
    skip = set()
    listed = os.path.join(ROOT, "build", "not-compiled.txt")
    if os.path.exists(listed):
        skip = {l.strip() for l in open(listed, encoding="utf-8") if l.strip() and not l.startswith("#")}
    # build/gradle-side.txt: on AGP 7.0.4 with the tests; build/gradle-side-agp-X.txt: on AGP X alone (pom.xml, kotlinc-agp-X)
    sides = {}
    for listed in sorted(glob.glob(os.path.join(ROOT, "build", "gradle-side*.txt"))):
        name = os.path.basename(listed).replace("gradle-side", "gradle-sources")
        for l in open(listed, encoding="utf-8"):
            if l.strip() and not l.startswith("#"):
                sides[l.strip()] = name
    gradle_lists = {os.path.basename(l).replace("gradle-side", "gradle-sources"): []
                    for l in glob.glob(os.path.join(ROOT, "build", "gradle-side*.txt"))}
    gradle_lists.setdefault("gradle-sources.txt", [])
    kotlin, java = [], []
    for dirpath, _, files in os.walk(os.path.join(TARGET, "generated-sources", "r")):
        java += [os.path.join(dirpath, f) for f in files if f.endswith(".java")]
    for dirpath, _, files in os.walk(os.path.join(TARGET, "generated-sources", "proto")):
        generated = [os.path.join(dirpath, f) for f in sorted(files) if f.endswith(".java")]
        kotlin += generated
        java += generated
    for top in ("src/main/java", "stubs"):
        for dirpath, _, files in os.walk(os.path.join(ROOT, top)):
            for f in sorted(files):
                path = os.path.join(dirpath, f)
                if os.path.relpath(path, ROOT) in skip:
                    continue
                if os.path.relpath(path, ROOT) in sides:
                    gradle_lists[sides[os.path.relpath(path, ROOT)]].append(path)
                elif f.endswith(".kt"):
                    kotlin.append(path)
                elif f.endswith(".java"):
                    kotlin.append(path)
                    java.append(path)
    # kotlin-maven-plugin compiles nothing unless its source roots hold a .kt file: give it one, empty.
    marker = os.path.join(TARGET, "generated-sources", "kotlin-marker")
    os.makedirs(marker, exist_ok=True)
    with open(os.path.join(marker, "Sources.kt"), "w", encoding="utf-8") as w:
        w.write("// The compiled sources are listed in target/kotlin-sources.txt (build/prepare.py).\n")
    for name, files in [("kotlin-sources.txt", kotlin), ("java-sources.txt", java)] + sorted(gradle_lists.items()):
        with open(os.path.join(TARGET, name), "w", encoding="utf-8") as w:
            w.write("\n".join('"%s"' % f for f in files) + "\n")


def generate_protos():
    """The SDK's protobuf messages: Java from the .proto files in stubs/proto, through Debian's protoc."""
    protos = sorted(glob.glob(os.path.join(ROOT, "stubs", "proto", "*.proto")))
    out = os.path.join(TARGET, "generated-sources", "proto")
    os.makedirs(out, exist_ok=True)
    if protos:
        subprocess.run(["protoc", "--java_out=" + out, "-I", os.path.join(ROOT, "stubs", "proto")] + protos, check=True)


def drop_java_test_classes():
    """javac inlines R's ids into the Java tests; compile them anew each build, as the ids move when resources are added."""
    tests = os.path.join(ROOT, "src", "test", "java")
    for root, _, files in os.walk(tests):
        for name in files:
            if name.endswith(".java"):
                folder = os.path.join(TARGET, "test-classes", os.path.relpath(root, tests))
                for compiled in glob.glob(os.path.join(folder, name[:-5] + ".class")) + glob.glob(os.path.join(folder, name[:-5] + "$*.class")):
                    os.remove(compiled)


def main():
    os.makedirs(os.path.join(TARGET, "classes"), exist_ok=True)
    os.makedirs(os.path.join(TARGET, "test-classes"), exist_ok=True)
    res_dirs, packages = unpack_aars(os.path.join(TARGET, "aar"), os.path.join(TARGET, "classes"))
    unpack_aars(os.path.join(TARGET, "aar-test"), os.path.join(TARGET, "test-classes"))
    link(res_dirs, packages)
    generate_protos()
    list_sources()
    drop_java_test_classes()


if __name__ == "__main__":
    main()
