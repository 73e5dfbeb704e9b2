#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

`android.py classes TARGET` (module build/aar-classes): the AARs that maven-dependency-plugin lists in
TARGET/aars.txt are unpacked into TARGET/aar; their classes.jar (and libs/*.jar) become the module's
classes, which the app's compilers and tests get as a dependency.

`android.py BASE TARGET` (module build/app):
1. target/built-sources/java: src/main/java less the files and folders named in build/excluded.txt.
2. The AARs' res/ goes to aapt.
3. Debian's aapt compiles src/main/res with the AARs' res into target/resources.ap_ and writes R for
   the app's package and every other R package the code or the libraries import.
4. BuildConfig for the app's package, as the Android build makes it for the variant
   matchendirectProductionRelease (the fields the code reads), and data binding's DataBindingComponent.
   R gets ColorStateListItem_android_lStar (androidx.core reads it; Android 10's aapt has no lStar),
   at the index of the library's own lStar attribute.
5. com/android/tools/test_config.properties tells Robolectric where the binary resources are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Framework resources here are Android 10's: newer framework attributes are dropped from AAR res.
MAX_API = 29
APP_PACKAGE = "com.activaweb.matchendirect"
# The other R packages that the app's code imports (aapt writes the same R into each).
CODE_R_PACKAGES = [
    "com.evtedor.livescores.ads", "perform.goal.ads.base", "com.evtedor.dependency.commenting",
    "com.evtedor.more.page", "com.evtedor.registration", "com.evtedor.goal.view.common",
    "com.evtedor.android", "com.evtedor.livescores.settings", "com.evtedor.livescores",
    "com.evtedor.matches", "com.evtedor.livescores.sonuclar", "com.evtedor.livescores.video",
    "com.evtedor.goal.view.activity", "com.evtedor.user.gigya", "com.evtedor.livescores.base.activity",
    "com.evtedor.dependency.tvchannels", "com.gowtham.library", "com.evtedor.goal.resources",
    "admost.sdk", "com.facebook", "com.netmera.nmfcm", "com.smaato.sdk",
]


def built_sources(base, target):
    src = os.path.join(base, "src/main/java")
    out = os.path.join(target, "built-sources/java")
    excluded = []
    with open(os.path.join(base, "build/excluded.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.append(line)
    dirs = tuple(e for e in excluded if e.endswith("/"))
    files = set(e for e in excluded if not e.endswith("/"))
    shutil.rmtree(out, ignore_errors=True)
    for root, _, names in os.walk(src):
        rel_root = os.path.relpath(root, src)
        for name in names:
            rel = os.path.normpath(os.path.join(rel_root, name))
            if rel in files or (rel + "/").startswith(dirs) or not name.endswith((".java", ".kt")):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(root, name), dest)


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump))


API_DIR = re.compile(r"-v(\d+)(?:$|-)")


def dedupe_attrs(match):
    seen = set()

    def once(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        return attr.group(0)
    return re.sub(r"\s*<attr [^>]*?/>|\s*<attr [^>]*?>.*?</attr>", once, match.group(0), flags=re.S)


def clean_res(src, dest, known):
    """Copies an AAR's res, less what Android 10's aapt can't read."""
    attr_ref = re.compile(r'\s+android:([A-Za-z0-9_]+)="[^"]*"')
    item_ref = re.compile(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>', re.S)
    for folder in os.listdir(src):
        m = API_DIR.search(folder)
        if m and int(m.group(1)) > MAX_API:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copy2(path, os.path.join(dest, folder, name))
                continue
            text = open(path, encoding="utf-8").read()
            if "aapt:attr" in text:
                # inline resources (aapt2 only): an empty drawable stands in its place
                text = ('<shape xmlns:android="http://schemas.android.com/apk/res/android">'
                        '<solid android:color="#00000000"/></shape>')
            text = text.replace('"@id/', '"@+id/')
            text = attr_ref.sub(lambda m: m.group(0) if m.group(1) in known else "", text)
            text = item_ref.sub(lambda m: m.group(0) if m.group(1) in known else "", text)
            text = re.sub(r"<overlayable.*?</overlayable>", "", text, flags=re.S)
            text = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>',
                          lambda m: m.group(0) if m.group(1) in known else "", text)
            text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
            text = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', text)
            text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe_attrs, text, flags=re.S)
            with open(os.path.join(dest, folder, name), "w", encoding="utf-8") as f:
                f.write(text)


def unpack_aars(module_target):
    """The AARs' folders under module_target/aar, unpacking those not yet unpacked."""
    aar_root = os.path.join(module_target, "aar")
    aars = []
    with open(os.path.join(module_target, "aars.txt")) as f:
        for path in filter(None, f.read().strip().split(os.pathsep)):
            aars.append(os.path.join(aar_root, os.path.basename(path)[:-4]))
            if not os.path.isdir(aars[-1]):
                with zipfile.ZipFile(path) as z:
                    z.extractall(aars[-1])
    return sorted(aars)


def classes(module_target):
    out = os.path.join(module_target, "classes")
    for d in unpack_aars(module_target):
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if (entry.endswith(".class") and not entry.startswith("META-INF/")) or entry.endswith(".kotlin_module"):
                            z.extract(entry, out)


def main(base, target):
    built_sources(base, target)
    res_root = os.path.join(target, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    known = framework_attrs()
    res_dirs, packages = [], []
    for d in unpack_aars(os.path.join(base, "build/aar-classes/target")):
        aar = os.path.basename(d)
        manifest = os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            clean_res(res, os.path.join(res_root, aar), known)
            res_dirs.append(os.path.join(res_root, aar))
    r_out = os.path.join(target, "built-sources/r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    extra = [p for p in dict.fromkeys(packages + CODE_R_PACKAGES) if p != APP_PACKAGE]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-J", r_out, "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(extra)]
    for d in [os.path.join(base, "src/main/res")] + res_dirs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    for root, _, names in os.walk(r_out):
        if "R.java" in names:
            path = os.path.join(root, "R.java")
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"(\n(\s*)public static final int ColorStateListItem_lStar = (\d+);)",
                          r"\1\n\2public static final int ColorStateListItem_android_lStar = \3;", text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    os.makedirs(os.path.join(r_out, "androidx/databinding"), exist_ok=True)
    with open(os.path.join(r_out, "androidx/databinding/DataBindingComponent.java"), "w") as f:
        f.write("package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n")
    with open(os.path.join(r_out, APP_PACKAGE.replace(".", "/"), "BuildConfig.java"), "w") as f:
        f.write("package %s;\n\npublic final class BuildConfig {\n"
                "  public static final String FLAVOR = \"matchendirectProduction\";\n"
                "  public static final String BRANDING = \"matchendirect\";\n}\n" % APP_PACKAGE)
    tools = os.path.join(target, "classes/com/android/tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    if sys.argv[1] == "classes":
        classes(sys.argv[2])
    else:
        main(sys.argv[1], sys.argv[2])
