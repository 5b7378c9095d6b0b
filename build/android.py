#!/usr/bin/env python3
"""Android build steps Maven has no plugin for, run in generate-sources.

1. Unpacks each AAR that maven-dependency-plugin copied: classes.jar (and libs/*.jar) into
   target/classes, or target/test-classes for AARs only tests use; res/ into target/aar/<name>.
2. Rewrites the few aapt2-era resource forms Debian's aapt (v1) rejects.
3. Runs aapt over src/main/res and every AAR's res: R.java for the app and each AAR package, and
   the resource package Robolectric loads (target/app.ap_).
4. Copies the sources that are built: src/main/java without the files listed in
   build/not-built.txt, and stubs/, into target/app-src.
"""
import os, re, shutil, subprocess, sys, zipfile, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    """Returns [(name, res dir, package)] of the AARs that carry resources."""
    runtime = set(os.listdir(os.path.join(TARGET, "aars", "runtime")))
    found = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "all", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, "classes" if name + ".aar" in runtime else "test-classes")
        out = os.path.join(TARGET, "aar", name)
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as j:
                        for entry in j.namelist():
                            if not entry.startswith("META-INF/"):
                                j.extract(entry, dest)
                            elif entry.endswith(".kotlin_module"):
                                j.extract(entry, dest)
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(out, "R.txt")
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        if os.path.isdir(os.path.join(out, "res")) and has_r and name + ".aar" in runtime:
            found.append((name, os.path.join(out, "res"), package))
    return found


def fix_res(res):
    # Folders for API 30 and later use framework resources the API 29 framework-res lacks.
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    macros = {}
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value.strip()
    for f in files:
        text = open(f, encoding="utf-8").read()
        orig = text
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for _ in range(5):
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
        text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'<attr format="([^"]*)" name="([^"]+)"', r'<attr name="\2" format="\1"', text)
        if "<declare-styleable" in text:
            def styleable(m):
                seen = set()
                def attr(a):
                    name = a.group(1)
                    if name in seen:
                        return ""
                    seen.add(name)
                    whole = a.group(0)
                    if name.startswith("android:"):
                        whole = re.sub(r'\s+format="[^"]*"', "", whole)
                    return whole
                return re.sub(r'<attr name="([^"]+)"[^>]*?/>', attr, m.group(0))
            text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
        if text != orig:
            open(f, "w", encoding="utf-8").write(text)


def lstar_package():
    """framework-res.apk is API 29 and lacks android:attr/lStar, which androidx.core uses."""
    out = os.path.join(TARGET, "lstar")
    apk = os.path.join(out, "lstar.apk")
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(out, "res", "values"), exist_ok=True)
    open(os.path.join(out, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(out, "res", "values", "attrs.xml"), "w").write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(out, "AndroidManifest.xml"),
                    "-S", os.path.join(out, "res"), "-I", FRAMEWORK, "-F", apk], check=True)
    return apk


def run_aapt(aars):
    rdir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    packages = sorted({p for _, _, p in aars if p != "com.ralterix.android.health"})
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-I", lstar_package(),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for _, res, _ in aars:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(packages), "-m", "-J", rdir, "-F", os.path.join(TARGET, "app.ap_")]
    proc = subprocess.run(cmd, capture_output=True, text=True)
    # aapt warns once per lookup of the pinned lStar id: only the rest is worth reading.
    for line in (proc.stdout + proc.stderr).splitlines():
        if "ResourceType W" not in line:
            print(line)
    if proc.returncode != 0:
        sys.exit(proc.returncode)


def copy_sources():
    out = os.path.join(TARGET, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    skip = set()
    listed = os.path.join(ROOT, "build", "not-built.txt")
    for line in open(listed, encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            skip.add(line)
    for base in ("src/main/java", "stubs"):
        top = os.path.join(ROOT, base)
        for dirpath, _, names in os.walk(top):
            for n in names:
                if not n.endswith((".java", ".kt")):
                    continue
                src = os.path.join(dirpath, n)
                rel = os.path.relpath(src, ROOT)
                if rel in skip:
                    continue
                dst = os.path.join(out, os.path.relpath(src, top))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)


if __name__ == "__main__":
    run_aapt(unpack_aars())
    copy_sources()
