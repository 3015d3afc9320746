#!/usr/bin/env bash
# Helper for the Maven build (called from maven-antrun-plugin, cwd = ${project.basedir}).
#   android-build.sh aars                 unzip target/aar-files/*.aar -> target/aars/<g.a>/, classes.jar + libs/*.jar -> target/classes
#   android-build.sh res                  sanitize AAR res, public.xml from src R.java files, aapt v1 -> resources.ap_ + R.java (target/generated-sources/r)
#   android-build.sh split-sources        src/main/java -> target/src-java (*.java), target/src-nm + target/src-app-kt (*.kt per Kotlin module)
#   android-build.sh prune-kapt           delete kapt outputs whose relative path already exists in src/main/java
#   android-build.sh jni <java.home>      gcc src/main/cpp/*.c -> target/native/lib<name>.so (one lib per .c file)
set -euo pipefail
T=target
SRC=src/main/java
FW=/usr/share/android-framework-res/framework-res.apk
NM_DIR=com/cysalor/networkmanager      # sources compiled with moduleName networkmanager_hiltRxRelease

case "${1:-}" in
aars)
  rm -rf "$T/aars"; mkdir -p "$T/aars" "$T/classes"
  for a in "$T"/aar-files/*.aar; do
    d="$T/aars/$(basename "$a" .aar)"
    unzip -qo "$a" -d "$d"
    # library classes go straight into target/classes: kotlinc, kapt, javac and surefire all see them
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  done
  rm -f "$T/classes/module-info.class" "$T/classes/META-INF/MANIFEST.MF"
  echo "android-build: unpacked $(ls "$T/aars" | wc -l) AARs"
  # kotlin-parcelize-compiler is built for kotlin-compiler-embeddable (IntelliJ relocated under org.jetbrains.kotlin.com.intellij);
  # kotlin-maven-plugin runs kotlin-compiler (com.intellij): rewrite the class files' Utf8 constants. Nothing after the
  # constant pool holds byte offsets into it, so only the pool changes.
  python3 - "$T/kotlin-plugins/kotlin-parcelize-compiler.jar" "$T/kotlin-plugins/parcelize-compiler.jar" <<'PY'
import struct, sys, zipfile

OLD, NEW = b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'


def relocate(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:  # Utf8
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n].replace(OLD, NEW).replace(OLD.replace(b'/', b'.'), NEW.replace(b'/', b'.'))
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):  # long and double take two slots
                i += 1
        i += 1
    out.append(data[pos:])
    return b''.join(out)


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for item in src.infolist():
        data = src.read(item.filename)
        dst.writestr(item, relocate(data) if item.filename.endswith('.class') else data)
PY
  ;;

res)
  OUT=$T/android-res; rm -rf "$OUT"; mkdir -p "$OUT/aar-res" "$OUT/gen" "$OUT/public/values"
  SARGS=()
  for d in "$T"/aars/*; do
    [ -d "$d/res" ] || continue
    r="$OUT/aar-res/$(basename "$d")"; cp -r "$d/res" "$r"
    # --- sanitize aapt2-only constructs so that aapt v1 (Android 10) accepts them ---
    # API 30+ qualified dirs reference framework resources missing from API-29 framework-res (e.g. @android:color/system_neutral1_1000)
    rm -rf "$r"/*-v3[0-9]*
    find "$r" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
      -e '/<item name="android:lStar">/d' \
      -e '/<macro /d' \
      -e 's#<dimen name="\([^"]*\)">\(-\{0,1\}[0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
    find "$r" -name '*.xml' -print0 | xargs -0 -r sed -i -e 's# android:lStar="[^"]*"##g'
    # aapt v1 rejects forward references to ids declared later in the same file ("@id/x" before "@+id/x")
    find "$r" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    SARGS+=(-S "$r")
  done

  # --- app res: aapt v1 has no "navigation" resource type. Navigation graphs (src/main/res/navigation) are compiled as
  # type "transition" (binary XML like any other; NavInflater reads them with Resources.getXml, whatever the type), and
  # public.xml gives that type the id R.navigation has in the src R.java files, so R.navigation.x keeps its value. ---
  APP_RES=$OUT/app-res; cp -r src/main/res "$APP_RES"
  if [ -d "$APP_RES/navigation" ]; then
    mv "$APP_RES/navigation" "$APP_RES/transition"
    find "$APP_RES" -name '*.xml' -print0 | xargs -0 -r sed -i 's#@navigation/#@transition/#g'
  fi

  # --- public.xml from every R.java kept in src (fixed ids) ---
  # pass 1 (no public.xml) only to learn real resource names (R field Theme_Sample == style Theme.Sample)
  aapt package -f -M src/main/AndroidManifest.xml -S "$APP_RES" "${SARGS[@]}" --auto-add-overlay \
       -I "$FW" -F "$OUT/pass1.ap_" >/dev/null
  aapt dump resources "$OUT/pass1.ap_" | sed -n 's/^ *spec resource 0x[0-9a-f]* [^:]*:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' > "$OUT/names.txt"
  # fields may carry an (int) cast or continue on the next line (user_settings R.java): normalised before reading
  find "$SRC" -name R.java -print0 | xargs -0 -r perl -0pe 's/=\s*\n\s*/= /g; s/=\s*\(int\)\s*/= /g' | awk '
    FNR==1 { type="" }
    /static final class [a-z]+/ { match($0, /class [a-z]+/); type=substr($0, RSTART+6, RLENGTH-6); next }
    type!="" && type!="styleable" && /static final int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
      line=$0; sub(/.*static final int /, "", line); split(line, kv, /[ =;]+/)
      print type, kv[1], kv[2]
    }
    type=="styleable" && /static final int\[\]/ {   # ids used inside styleable arrays: checked below
      line=$0; sub(/.*[{]/, "", line); n=split(line, ids, /[^0-9a-fA-Fx]+/)
      for (k=1; k<=n; k++) if (ids[k] != "") print "arrayref", "-", ids[k]
    }' | sed 's/^navigation /transition /' > "$OUT/pinned.txt"
  python3 - "$OUT/names.txt" "$OUT/pinned.txt" "$OUT/public/values/public.xml" <<'PY'
import sys, collections
names = collections.defaultdict(dict)          # type -> {R field name: real resource name}
for l in open(sys.argv[1]):
    t, n = l.split()
    names[t][n.replace('.', '_').replace('-', '_')] = n
pins, errs, arrayrefs = {}, [], set()
for l in open(sys.argv[2]):
    t, f, v = l.split()
    i = int(v, 16) if v.lower().startswith('0x') else int(v)
    if t == 'arrayref':
        arrayrefs.add(i); continue
    if (t, f) in pins and pins[(t, f)] != i:
        errs.append("CONFLICT %s/%s: 0x%08x vs 0x%08x" % (t, f, pins[(t, f)], i)); continue
    pins[(t, f)] = i
out, byid, typeid, skipped, unpinned, emitted = [], {}, {}, 0, [], set()
for (t, f), i in sorted(pins.items(), key=lambda kv: kv[1]):
    tid = (i >> 16) & 0xff
    if typeid.setdefault(t, tid) != tid:
        errs.append("TYPE-ID CONFLICT: %s/%s has type id 0x%02x but %s uses 0x%02x" % (t, f, tid, t, typeid[t])); continue
    if i in byid and byid[i] != (t, f):
        errs.append("DUPLICATE ID 0x%08x: %s/%s and %s/%s" % (i, byid[i][0], byid[i][1], t, f)); continue
    byid[i] = (t, f)
    real = names.get(t, {}).get(f)
    if real is None:   # aapt v1 fails on a <public> for an undefined resource
        skipped += 1; unpinned.append("%s/%s 0x%08x" % (t, f, i)); continue
    out.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, real, i)); emitted.add(t)
    if t == 'id':   # ids created by "@+id/x" in layouts are not yet defined when aapt v1 checks <public>
        out.append('  <item type="id" name="%s"/>' % real)
for i in sorted(arrayrefs):
    if (i >> 24) == 0x7f and i not in byid:
        print("android-build: WARNING attr 0x%08x is used in a styleable array of a src R.java but no src R field pins it" % i, file=sys.stderr)
owners = collections.defaultdict(set)
for t, tid in typeid.items(): owners[tid].add(t)
for tid, ts in owners.items():
    if len(ts) > 1: errs.append("TYPE-ID CONFLICT 0x%02x used by %s" % (tid, sorted(ts)))
# aapt v1 aborts ("First type is not attr!") if type slot 0x01 holds anything but attr. Pin EVERY type present:
# types without a pinned id get a free type id != 0x01 (one <public> entry each), so slot 0x01 stays empty.
# a pinned type none of whose pinned names is defined yet: pin one defined name of it in a free slot of that type
for t, tid in typeid.items():
    if t in emitted or not names.get(t): continue
    taken = {i & 0xffff for (pt, _), i in pins.items() if pt == t}
    real = sorted(names[t].values())[0]
    out.append('  <public type="%s" name="%s" id="0x7f%02x%04x"/>' % (t, real, tid, max(taken) + 1))
if typeid and typeid.get('attr', 1) != 1:
    used = set(typeid.values()) | {1}
    free = (x for x in range(2, 0x100) if x not in used)
    for t in sorted(names):
        if t in typeid: continue
        tid = next(free); typeid[t] = tid; first = sorted(names[t].values())[0]
        out.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>' % (t, first, tid))
        print("android-build: type %s -> 0x%02x" % (t, tid), file=sys.stderr)
open(sys.argv[3], 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(out) + '\n</resources>\n')
open(sys.argv[3].replace('public/values/public.xml', 'unpinned.txt'), 'w').write('\n'.join(unpinned) + '\n')
print("android-build: public.xml: %d entries (%d src R ids not defined in res yet: target/android-res/unpinned.txt)" % (sum('<public' in o for o in out), skipped), file=sys.stderr)
if errs:
    print('\n'.join(errs), file=sys.stderr); sys.exit(1)
PY

  # --- pass 2: the real build (R.java only for the app package; library R's are derived below) ---
  ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
  aapt package -f -m -J "$OUT/gen" -M src/main/AndroidManifest.xml \
       -S "$APP_RES" -S "$OUT/public" "${SARGS[@]}" --auto-add-overlay \
       -I "$FW" "${ASSETS[@]}" -F "$T/resources.ap_"
  APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
  # R.java per package: the copy kept in src wins; AAR packages get the fields listed in their R.txt (like AGP),
  # extra app packages (com.cysalor.core, ...) get all fields. Values always come from aapt's app R.
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  python3 - "$OUT/gen/${APP_PKG//.//}/R.java" "$T/generated-sources/r" "$SRC" "$APP_PKG" "${EXTRA_PACKAGES:-}" "$T"/aars/* <<'PY'
import sys, re, os, collections
rfile, outdir, src, app_pkg, extra = sys.argv[1:6]
text = re.sub(r'/\*.*?\*/', '', open(rfile).read(), flags=re.S)
fields = collections.OrderedDict()      # (type, name) -> java declaration
for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
    t, body = cm.group(1), cm.group(2)
    for fm in re.finditer(r'public static final (int(?:\[\])?) (\w+)\s*=\s*(\{.*?\}|[^;]+);', body, re.S):
        fields[(t, fm.group(2))] = 'public static final %s %s = %s;' % (fm.group(1), fm.group(2), ' '.join(fm.group(3).split()))
want = collections.defaultdict(set)     # package -> {(type,name)} or None for "all"
for d in sys.argv[6:]:
    man = os.path.join(d, 'AndroidManifest.xml'); rtxt = os.path.join(d, 'R.txt')
    m = re.search(r'package="([^"]+)"', open(man).read()) if os.path.exists(man) else None
    if not m or not os.path.exists(rtxt): continue
    for l in open(rtxt):
        parts = l.split()
        if len(parts) >= 3: want[m.group(1)].add((parts[1], parts[2]))
full = [p for p in [app_pkg] + re.split(r'[:,\s]+', extra) if p]
kept = gen = 0; missing = collections.Counter()
for pkg in sorted(set(want) | set(full)):
    rel = pkg.replace('.', '/') + '/R.java'
    if os.path.exists(os.path.join(src, rel)):
        print('android-build: keep %s/%s (aapt copy discarded)' % (src, rel)); kept += 1; continue
    sel = fields.keys() if pkg in full else [k for k in fields if k in want[pkg]]
    if pkg not in full:
        missing[pkg] = len(want[pkg] - set(fields))
    by_type = collections.OrderedDict()
    for (t, n) in sel: by_type.setdefault(t, []).append(fields[(t, n)])
    os.makedirs(os.path.join(outdir, os.path.dirname(rel)), exist_ok=True)
    with open(os.path.join(outdir, rel), 'w') as f:
        f.write('/* generated by android-build.sh from aapt output */\npackage %s;\n\npublic final class R {\n' % pkg)
        for t, decls in by_type.items():
            f.write('  public static final class %s {\n' % t)
            for d in decls: f.write('    %s\n' % d)
            f.write('  }\n')
        f.write('}\n')
    gen += 1
bad = {k: v for k, v in missing.items() if v}
print('android-build: R.java generated for %d packages, %d kept from src%s' % (gen, kept, ('; R.txt symbols not in res: %s' % bad) if bad else ''))
PY
  # Robolectric "build system API" config (read by DefaultManifestFactory)
  mkdir -p "$T/test-classes/com/android/tools"
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
  ;;

split-sources)
  # kotlin-maven-plugin always adds ${project.compileSourceRoots} to <sourceDirs>, so the pom's <sourceDirectory>
  # is target/src-java and each Kotlin module gets its own tree of .kt files:
  #   target/src-nm     = com/cysalor/networkmanager/**/*.kt   (moduleName networkmanager_hiltRxRelease)
  #   target/src-app-kt = every other .kt                       (moduleName app_googleRelease)
  # Hand-kept processor outputs (Dagger factories/members injectors, Room *_Impl) must be invisible to kapt,
  # else dagger/room regenerate them inside kapt's javac run -> "duplicate class". They go to
  # target/src-java-kept, which is added as a source root only after kapt (build-helper, process-sources).
  rm -rf "$T/src-java" "$T/src-java-kept" "$T/src-nm" "$T/src-app-kt"
  # the project's classes from an earlier run go: kapt's Dagger skips a factory it finds compiled, and javac then
  # deletes that class as its own stale output
  rm -rf "$T/classes/com/cysalor"
  mkdir -p "$T/src-java" "$T/src-java-kept" "$T/src-nm" "$T/src-app-kt"
  B=$PWD/$T
  HIDE='.*/([^/]*_[^/]*Factory|[^/]*_MembersInjector|[^/]*_Impl|Dagger[^/]*)\.java'
  # the parts in the build (PARTS, from the pom), every file outside com/cysalor, and the stand-ins in stubs/
  ROOTS=(); for p in ${PARTS:?}; do ROOTS+=("./com/cysalor/$p"); done
  (cd "$SRC" && find . -path ./com/cysalor -prune -o -type f -print; find "${ROOTS[@]}" -type f) > "$T/src-files.txt"
  for x in ${EXCLUDED:-}; do grep -vxF "./$x" "$T/src-files.txt" > "$T/src-files.tmp" || true; mv "$T/src-files.tmp" "$T/src-files.txt"; done
  pick() { grep "$@" || true; }   # a selection may be empty
  (cd "$SRC" && pick -v '\.kt$' "$B/src-files.txt" | pick -Ev "^$HIDE$" | xargs -r cp --parents -p -t "$B/src-java")
  (cd "$SRC" && pick -E "^$HIDE$" "$B/src-files.txt" | xargs -r cp --parents -p -t "$B/src-java-kept")
  (cd "$SRC" && pick '\.kt$' "$B/src-files.txt" | pick "^\./$NM_DIR/" | xargs -r cp --parents -p -t "$B/src-nm")
  (cd "$SRC" && pick '\.kt$' "$B/src-files.txt" | pick -v "^\./$NM_DIR/" | xargs -r cp --parents -p -t "$B/src-app-kt")
  if [ -d stubs ]; then
    (cd stubs && find . -type f -name '*.java' -print0 | xargs -0 -r cp --parents -p -t "$B/src-java")
    (cd stubs && find . -type f -name '*.kt' -print0 | xargs -0 -r cp --parents -p -t "$B/src-app-kt")
    # the stand-in server's own files (its course icons) go on the classpath beside its classes
    mkdir -p "$B/classes" && (cd stubs/server && find . -type f -name '*.png' -print0 | xargs -0 -r cp --parents -p -t "$B/classes")
  fi
  echo "android-build: sources split: $(find "$T/src-java" -type f | wc -l) java, $(find "$T/src-java-kept" -type f | wc -l) hand-kept generated java (hidden from kapt), $(find "$T/src-nm" -type f | wc -l) nm kt, $(find "$T/src-app-kt" -type f | wc -l) app kt"
  ;;

prune-kapt)
  for g in "$T/generated-sources/kapt/compile" "$T/generated-sources/kaptKotlin/compile"; do
    [ -d "$g" ] || continue
    (cd "$g" && find . -type f) | while read -r f; do
      if [ -f "$SRC/$f" ]; then rm "$g/$f"; echo "android-build: kapt output $f already in src -> deleted"; fi
    done
  done
  ;;

jni)
  JH="${2:?java.home}"; mkdir -p "$T/native"
  for c in src/main/cpp/*.c; do
    [ -f "$c" ] || continue
    gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$T/native/lib$(basename "$c" .c).so" "$c"
  done
  echo "android-build: built $(ls "$T"/native/*.so 2>/dev/null | wc -l) JNI libs for $(uname -m)"
  ;;
*) echo "usage: $0 aars|res|split-sources|prune-kapt|jni <java.home>" >&2; exit 2 ;;
esac
