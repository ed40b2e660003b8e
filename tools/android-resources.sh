#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin
# copied every .aar into target/aars/{main,test}/<group path>/<artifact>/<version>/.
#  0. src/main/java -> target/staged-sources, less the files and folders named in build-excludes.txt
#     (or the file given as 4th argument)
#  1. classes.jar (+ libs/*.jar) of main AARs  -> target/classes       (compile + test classpath)
#     classes.jar of test-only AARs            -> target/test-classes  (test classpath)
#  2. aapt2: app res + every AAR's res -> target/generated-sources/r/**/R.java (app package and
#     every library package) and target/resources.ap_ (binary resources for Robolectric)
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=$1; TARGET=$2; APP_PACKAGE=$3; EXCLUDES=${4:-$BASEDIR/build-excludes.txt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }

# ---- 0. staged sources: a path in build-excludes.txt (file or folder, relative to src/main/java) is left out ----
STAGED=$TARGET/staged-sources
rm -rf "$STAGED"; mkdir -p "$STAGED"
(cd "$BASEDIR/src/main/java" && find . -type f | sed 's|^\./||' | sort) |
  awk -v ex="$EXCLUDES" '
    BEGIN { while ((getline l < ex) > 0) { sub(/[ \t]*#.*/, "", l); if (l != "") { sub(/\/$/, "", l); skip[l] = 1 } } }
    { p = $0; keep = 1
      while (p != "") { if (p in skip) { keep = 0; break } if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) }
      if (keep) print $0 }' |
  tar -C "$BASEDIR/src/main/java" -cf - -T - | tar -C "$STAGED" -xf -

AARS=$TARGET/aars
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$GEN"

# ---- unpack each copied .aar next to itself (<name>.aar -> <name>/), once ----
while IFS= read -r aar; do
  dir=${aar%.aar}
  if [ ! -f "$dir/AndroidManifest.xml" ] || [ "$aar" -nt "$dir/AndroidManifest.xml" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; touch "$dir/AndroidManifest.xml"
  fi
done < <(find "$AARS" -name '*.aar' 2>/dev/null)

# ---- 1. classes ----
extract_classes() {  # $1 = aar root dir, $2 = destination
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'
  done
  return 0
}
mapfile -t MAIN_AARS < <(find "$AARS/main" -name AndroidManifest.xml -printf '%h\n' 2>/dev/null | sort)
mapfile -t TEST_AARS < <(find "$AARS/test" -name AndroidManifest.xml -printf '%h\n' 2>/dev/null | sort)
for d in "${MAIN_AARS[@]}"; do extract_classes "$d" "$TARGET/classes"; done
for d in "${TEST_AARS[@]}"; do extract_classes "$d" "$TARGET/test-classes"; done

# ---- 2. aapt2: libraries as overlays in sorted order, app last (app wins) ----
OVERLAYS=()
PACKAGES=()
for d in "${MAIN_AARS[@]}"; do
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PACKAGES+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -f "$d/res.flata" ] || [ "$d/AndroidManifest.xml" -nt "$d/res.flata" ]; then
      "$AAPT2" compile --dir "$d/res" -o "$d/res.flata"
    fi
    OVERLAYS+=(-R "$d/res.flata")
  fi
done
mkdir -p "$TARGET/aapt"
rm -f "$TARGET/aapt/app.flata"
if [ -d "$BASEDIR/src/main/res" ]; then
  "$AAPT2" compile --dir "$BASEDIR/src/main/res" -o "$TARGET/aapt/app.flata"
  OVERLAYS+=(-R "$TARGET/aapt/app.flata")
fi
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)
ASSETS=$BASEDIR/src/main/assets
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")

rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT2" link -o "$APK" \
  -I "$FRAMEWORK_RES" \
  --manifest "$BASEDIR/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${OVERLAYS[@]}" "${ASSET_ARGS[@]}" \
  --java "$GEN" --custom-package "$APP_PACKAGE" --extra-packages "$EXTRA"

# ---- 3. Robolectric binary-resources config ----
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
PROPS
echo "android-resources: $(find "$STAGED" -type f | wc -l) staged sources, ${#MAIN_AARS[@]} main AARs, ${#TEST_AARS[@]} test AARs, $(find "$GEN" -name R.java | wc -l) R.java files, $APK"
