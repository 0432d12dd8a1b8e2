#!/bin/bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin copied every AAR to target/aar-files/.
set -euo pipefail
cd "$(dirname "$0")"
T=target
AARS=$T/aars
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
mkdir -p "$GEN" $T/classes

# 0. unzip each AAR afresh into target/aars/<artifactId>-<version>/ (fix-res.py edits them in place)
rm -rf $AARS $T/res-ids
mkdir -p $AARS
for f in $T/aar-files/*.aar; do
  unzip -qo "$f" -d $AARS/$(basename "$f" .aar)
done
python3 fix-res.py $AARS $T/res-ids

# 1. AAR code: merge each classes.jar (and libs/*.jar) into target/classes, which is on every class path Maven builds
#    (keeps META-INF/*.kotlin_module so kotlinc finds the libraries' top-level/extension functions)
shopt -s nullglob
for d in $AARS/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
done
rm -f $T/classes/META-INF/MANIFEST.MF

# 2. resources: app res first, then every AAR's res as an overlay; aapt writes the app's R.java and R.txt, gen-r.py the libraries' R.java
RES=(-S src/main/res)
for d in $AARS/*/; do
  [ -d "$d"res ] && RES+=(-S "$d"res)
done
RES+=(-S $T/res-ids)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FW" \
  "${RES[@]}" \
  -J "$GEN" \
  --output-text-symbols $T \
  -F $T/resources.ap_
echo "aapt ok: $(ls -la $T/resources.ap_)"
python3 gen-r.py $T/R.txt $AARS "$GEN" $T/removed-attrs.json

# 3. native-lib, which VPNApplication loads
mkdir -p $T/native
JH=$(dirname $(dirname $(readlink -f $(which javac))))
gcc -shared -fPIC -I$JH/include -I$JH/include/linux -o $T/native/libnative-lib.so src/main/cpp/native-lib.c
