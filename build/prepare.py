#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs, makes R and the resource APK with
Debian's aapt2, copies the sources less those on leftout.txt, and writes Robolectric's test config."""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
aars, unpacked, classes = (os.path.join(target, d) for d in ('aars', 'aar', 'classes'))
os.makedirs(classes, exist_ok=True)

# 1. Each AAR into its own folder; its classes.jar (and libs/*.jar) into target/classes.
res_dirs, packages = [], []
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if not name.endswith('.aar'):
        continue
    out = os.path.join(unpacked, name[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(out)
        libs = os.path.join(out, 'libs')
        jars = [os.path.join(libs, j) for j in os.listdir(libs)] if os.path.isdir(libs) else []
        for jar in [os.path.join(out, 'classes.jar')] + jars:
            if jar.endswith('.jar') and os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        # aapt 1 knows <item type="id">, not the newer <id> tag.
        for root, _, names in os.walk(os.path.join(out, 'res')):
            for n in names:
                p = os.path.join(root, n)
                if n.endswith('.xml') and '/values' in root:
                    text = open(p, encoding='utf-8').read()
                    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    # android:lStar (API 31) is unknown to aapt 1's framework: a local attr of the
                    # same R field name keeps the library's styleable index in place.
                    fixed = fixed.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                    if fixed != text:
                        open(p, 'w', encoding='utf-8').write(fixed)
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
        res_dirs.append(os.path.join(out, 'res'))

# 2. The parcelize compiler plugin is built for the shaded (embeddable) compiler, while Maven's
# Kotlin plugin runs the plain one: point its references back at the plain IntelliJ classes.
SHADED, PLAIN = b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def relocate(data):
    count, pos, out = int.from_bytes(data[8:10], 'big'), 10, [data[:10]]
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + n].replace(SHADED, PLAIN)
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
            i += 1 if tag in (5, 6) else 0
        i += 1
    return b''.join(out) + data[pos:]


plugin = os.path.join(sys.argv[3], 'org', 'jetbrains', 'kotlin', 'kotlin-parcelize-compiler', sys.argv[2], f'kotlin-parcelize-compiler-{sys.argv[2]}.jar')
os.makedirs(os.path.join(target, 'plugins'), exist_ok=True)
with zipfile.ZipFile(plugin) as zin, zipfile.ZipFile(os.path.join(target, 'plugins', 'parcelize.jar'), 'w') as zout:
    for item in zin.infolist():
        data = zin.read(item)
        zout.writestr(item, relocate(data) if item.filename.endswith('.class') else data)

# 3. R classes and the resource APK.
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
# aapt2 (in Debian's aapt package): aapt 1 requires attr to be the first resource type, so it
# can't keep the anim ids (0x7f01....) that the code names by number.
flat = os.path.join(target, 'flat')
shutil.rmtree(flat, ignore_errors=True)
os.makedirs(flat)
app_res = os.path.join(base, 'src', 'main', 'res')
compiled = []
for i, r in enumerate([app_res] + res_dirs):
    compiled.append(os.path.join(flat, f'{i:02d}.zip'))
    subprocess.run(['aapt2', 'compile', '--legacy', '--dir', r, '-o', compiled[-1]], check=True)
extra = sorted(set(packages) | {'com.github.fennoza.android', 'com.jaldedex.common', 'androidx.databinding.library', 'com.stfalcon.imageviewer'})
# A package whose R class the sources already hold keeps that one.
extra = [p for p in extra if not os.path.exists(os.path.join(base, 'src', 'main', 'java', *p.split('.'), 'R.java'))]
# The libraries' resources first, the app's over them.
cmd = ['aapt2', 'link', '--auto-add-overlay', '--manifest', manifest,
       '-I', '/usr/share/android-framework-res/framework-res.apk', '--java', gen,
       '-o', os.path.join(target, 'resources.ap_'), '--extra-packages', ':'.join(extra)]
cmd += compiled[1:] + ['-R', compiled[0]]
subprocess.run(cmd, check=True)
with open(os.path.join(gen, 'com', 'jaldedex', 'client', 'BuildConfig.java'), 'w') as f:
    f.write('package com.jaldedex.client;\n\n'
            '/** What the Android build would write: the build type, version and API host. */\n'
            'public final class BuildConfig {\n'
            '    public static final boolean DEBUG = true;\n'
            '    public static final String APPLICATION_ID = "com.jaldedex.client";\n'
            '    public static final String BUILD_TYPE = "debug";\n'
            '    public static final int VERSION_CODE = 601;\n'
            '    public static final String VERSION_NAME = "3.21.1";\n'
            '    public static final String API_BASE_URL = "http://localhost:18080";\n'
            '}\n')

# 4. The sources and the stand-ins, less the left-out list: paths under src/main/java, or from the
# root for stubs/java; a line ending in / is a folder.
left = [l.strip() for l in open(os.path.join(base, 'leftout.txt'), encoding='utf-8')
        if l.strip() and not l.startswith('#')]
files, dirs = {l for l in left if not l.endswith('/')}, tuple(l for l in left if l.endswith('/'))
copy = os.path.join(target, 'src')
shutil.rmtree(copy, ignore_errors=True)
for tree, prefix in ((os.path.join(base, 'src', 'main', 'java'), ''), (os.path.join(base, 'stubs', 'java'), 'stubs/java/')):
    for root, _, names in os.walk(tree):
        for n in names:
            rel = os.path.relpath(os.path.join(root, n), tree)
            if prefix + rel in files or (prefix + rel).startswith(dirs):
                continue
            dst = os.path.join(copy, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(root, n), dst)

# 5. Where Robolectric finds the manifest and the resources.
cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={manifest}\n'
            f'android_resource_apk={os.path.join(target, "resources.ap_")}\n'
            'android_custom_package=com.jaldedex.client\n')
