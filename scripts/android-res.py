#!/usr/bin/env python3
"""Unpacks the Android libraries (AARs) that Maven copied and makes R with Debian's aapt.

Usage: android-res.py <project dir> <build dir>
- target/aars/*.aar: classes.jar into target/classes; target/test-aars/*.aar: into target/test-classes;
- each library's res is made readable for aapt v1, then aapt packages src/main/res with them into
  target/resources.ap_ and writes R for the app and every library into target/generated-sources/r.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar, into, classes):
    name = os.path.splitext(os.path.basename(aar))[0]
    out = os.path.join(into, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jar = os.path.join(out, "classes.jar")
    if os.path.exists(jar):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes)
    return out


def fix_res(res):
    """aapt v1 rules: <id name=X/> as items, no format on android: attrs, @id/ as @+id/ in layouts."""
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        for file in os.listdir(path):
            if not file.endswith(".xml"):
                continue
            f = os.path.join(path, file)
            with open(f, encoding="utf-8") as h:
                text = h.read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r"<id\s+name=", '<item type="id" name=', new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', new)
                new = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", new)
            elif folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(f, "w", encoding="utf-8") as h:
                    h.write(new)


def package_of(manifest):
    with open(manifest, encoding="utf-8") as h:
        m = re.search(r'package="([^"]+)"', h.read())
    return m.group(1) if m else None


def main():
    project, target = sys.argv[1], sys.argv[2]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    unpacked = os.path.join(target, "aar")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    res_dirs, packages = [], []
    for folder, into in (("aars", classes), ("test-aars", test_classes)):
        src = os.path.join(target, folder)
        if not os.path.isdir(src):
            continue
        for aar in sorted(os.listdir(src)):
            if into == test_classes and os.path.exists(os.path.join(target, "aars", aar)):
                continue
            out = unpack(os.path.join(src, aar), unpacked, into)
            if into != classes:
                continue
            res = os.path.join(out, "res")
            if os.path.isdir(res) and os.listdir(res):
                fix_res(res)
                res_dirs.append(res)
            pkg = package_of(os.path.join(out, "AndroidManifest.xml"))
            if pkg and pkg not in packages:
                packages.append(pkg)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(project, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(project, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)


if __name__ == "__main__":
    main()
