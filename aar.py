#!/usr/bin/env python3
"""Put AARs to use in a plain Maven build (run by exec-maven-plugin in generate-sources).

0. sources: src/main/java (less the files listed in build-excludes.txt) and the stand-ins in stubs/src
   are linked into target/src,
   which kotlinc and javac compile (the list holds what does not compile yet; README.md says why).

1. classes: every target/aars/*.aar's classes.jar and libs/*.jar is unzipped into target/classes,
   so javac, kotlinc and surefire see them (Maven puts no AAR on a class path).
2. resources: src/main/res and every AAR's res/ are copied to target/res/, rewritten where aapt2-only
   syntax would stop Debian's aapt (aapt1), then linked by aapt against API 29 framework-res:
   target/generated-sources/r/**/R.java (app package + one per AAR package) and target/resources.ap_.
3. robolectric: target/test-classes/com/android/tools/test_config.properties names the manifest and
   the resource APK (binary resources).

usage: aar.py [--skip-r PKG[:PKG...]]   packages whose R class the project writes itself
Step 2 is skipped while its inputs are older than target/aar.stamp.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

FW = '/usr/share/android-framework-res/framework-res.apk'   # Debian android-framework-res, API 29
MAX_RES = '29'                                              # drop -v30+ resource dirs: they name newer framework ids
T = 'target'
skip_r = set(sys.argv[sys.argv.index('--skip-r') + 1].split(':')) if '--skip-r' in sys.argv else set()


def sh(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f'{" ".join(cmd[:3])} ... failed:\n{r.stdout}{r.stderr}')
    return r.stdout


aars = sorted(glob.glob(f'{T}/aars/*.aar'))

# --- 0: sources less build-excludes.txt -----------------------------------------------------------
lst = next((f for f in ('build-excludes.local.txt', 'build-excludes.txt') if os.path.exists(f)), None)   # .local: a developer's own, untracked
excluded = {l.strip() for l in open(lst) if l.strip() and not l.startswith('#')} if lst else set()
shutil.rmtree(f'{T}/src', ignore_errors=True)
for root in ('src/main/java/', 'stubs/src/'):
    for f in glob.glob(f'{root}**/*.*', recursive=True):
        if f not in excluded and f.endswith(('.kt', '.java')):
            os.makedirs(os.path.dirname(f'{T}/src/{f[len(root):]}'), exist_ok=True)
            os.symlink(os.path.abspath(f), f'{T}/src/{f[len(root):]}')

# --- 1: classes -----------------------------------------------------------------------------------
for aar in aars:
    with zipfile.ZipFile(aar) as z:
        for e in z.namelist():
            if e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(e))) as j:
                    j.extractall(f'{T}/classes', [n for n in j.namelist()
                                                   if not n.startswith('META-INF/MANIFEST') and n != 'module-info.class'])

os.makedirs(f'{T}/tmp', exist_ok=True)   # surefire's java.io.tmpdir
stamp = f'{T}/aar.stamp'
inputs = aars + ['pom.xml', sys.argv[0], 'src/main/AndroidManifest.xml'] + glob.glob('src/main/res/**', recursive=True) \
    + glob.glob('src/main/assets/**', recursive=True) + [f for p in skip_r for f in glob.glob(f'src/main/*/{p.replace(".", "/")}/R.java')]
if os.path.exists(stamp) and all(os.path.getmtime(f) < os.path.getmtime(stamp) for f in inputs if os.path.exists(f)):
    print('aar.py: resources up to date')
    sys.exit(0)

# framework attributes aapt can resolve: anything newer is renamed (styleables) or dropped (uses)
fw_attrs = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+)', sh('aapt', 'dump', 'resources', FW)))

# --- 2a: every AAR's res/, package name, whether it needs an R class --------------------------------
shutil.rmtree(f'{T}/res', ignore_errors=True)
res_dirs, r_pkgs = [], []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        for e in z.namelist():
            if e.startswith('res/') and not e.endswith('/'):
                z.extract(e, f'{T}/res/{name}')
        pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        if os.path.isdir(f'{T}/res/{name}/res'):
            res_dirs.append(f'{T}/res/{name}/res')
        if 'R.txt' in z.namelist() and z.read('R.txt').strip() and pkg not in skip_r:
            r_pkgs.append(pkg)
shutil.copytree('src/main/res', f'{T}/res/app')

# --- 2b: rewrite what aapt1 cannot read -----------------------------------------------------------
ANY = 'reference|string|integer|boolean|color|float|dimension|fraction'
macros = {}
for f in glob.glob(f'{T}/res/*/**/values*/*.xml', recursive=True):
    macros.update((n, v.strip()) for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()))
nav = []   # res/navigation is unknown to aapt1: moved to res/xml, R.navigation added to R.java below
for d in glob.glob(f'{T}/res/app/navigation*'):
    for f in os.listdir(d):
        nav.append(f[:-4])
    shutil.copytree(d, d.replace('navigation', 'xml'), dirs_exist_ok=True)
    shutil.rmtree(d)
for f in glob.glob(f'{T}/res/**/*.xml', recursive=True):
    t = o = open(f, encoding='utf-8').read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)               # <id> tag
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)                              # <macro>: inline
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',                              # 30% dimen
               r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    t = re.sub(r'="@id/', '="@+id/', t)                                                     # forward @id refs
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)       # re-typed android:attr
    t = t.replace('@navigation/', '@xml/')
    # android:attrs newer than API 29: keep a same-named local attr in styleables (R.styleable.X_android_y
    # must exist for the library code), drop them where set
    t = re.sub(r'<attr name="android:(\w+)"\s*/>',
               lambda m: m.group(0) if m.group(1) in fw_attrs else f'<attr name="android_{m.group(1)}" format="{ANY}"/>', t)
    t = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in fw_attrs else '', t)
    t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw_attrs else '', t)
    if t != o:
        open(f, 'w', encoding='utf-8').write(t)
# aapt1 wants a <public type="id"> to be declared in values, an @+id in a layout is not enough
values = ''.join(open(f).read() for f in glob.glob(f'{T}/res/app/values/*.xml'))
ids = [n for n in re.findall(r'<public\s+type="id"\s+name="(\w+)"', values)
       if not re.search(rf'<item\s+type="id"\s+name="{n}"|<item\s+name="{n}"\s+type="id"', values)]
with open(f'{T}/res/app/values/aar_py_public_ids.xml', 'w') as f:
    f.write('<resources>\n' + ''.join(f'  <item type="id" name="{n}"/>\n' for n in ids) + '</resources>\n')

# --- 2c: link -----------------------------------------------------------------------------------
gen = f'{T}/generated-sources/r'
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--max-res-version', MAX_RES,
       '-M', 'src/main/AndroidManifest.xml', '-I', FW, '-J', gen, '-F', f'{T}/resources.ap_',
       '-S', f'{T}/res/app'] + [a for d in res_dirs for a in ('-S', d)]
if os.path.isdir('src/main/assets'):
    cmd += ['-A', 'src/main/assets']
if r_pkgs:
    cmd += ['--extra-packages', ':'.join(sorted(set(r_pkgs)))]
sh(*cmd)
for rj in glob.glob(f'{gen}/**/R.java', recursive=True):
    t = re.sub(r'\n\s*/\*\*.*?\*/', '', open(rj).read(), flags=re.S)   # aapt's javadoc: 80% of the bytes
    if nav:   # R.navigation.x = R.xml.x
        ids = {n: re.search(rf'public static final int {n}=(0x\w+);', t.split('public static final class xml', 1)[1]).group(1) for n in nav}
        t = t[:t.rstrip().rfind('}')] + '    public static final class navigation {\n' + ''.join(
            f'        public static final int {n}={v};\n' for n, v in ids.items()) + '    }\n}\n'
    open(rj, 'w').write(t)

# checked-in R classes (--skip-r) must hold the ids aapt gave: pin them in res/values/public.xml
app_pkg = re.search(r'package="([^"]+)"', open('src/main/AndroidManifest.xml').read()).group(1)
app_r = open(f'{gen}/{app_pkg.replace(".", "/")}/R.java').read()
for pkg in skip_r:
    for src in glob.glob(f'src/main/*/{pkg.replace(".", "/")}/R.java'):
        for typ, body in re.findall(r'class (\w+)\s*\{([^{}]*)\}', open(src).read()):
            for name, val in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', body):
                m = re.search(rf'class {typ} \{{[^}}]*?int {name}=(0x\w+);', app_r)
                if not m or int(m.group(1), 16) != int(val, 0):
                    sys.exit(f'{src}: R.{typ}.{name} = {val} but aapt gave {m and m.group(1)}: pin it in public.xml')

# --- 3: robolectric -----------------------------------------------------------------------------
os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
with open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w') as p:
    p.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
            f'android_resource_apk={os.path.abspath(T + "/resources.ap_")}\n')
open(stamp, 'w').close()
print(f'aar.py: {len(aars)} AARs, {len(res_dirs)} res dirs, {len(set(r_pkgs))} extra R packages')
