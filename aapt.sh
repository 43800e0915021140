#!/bin/bash
# aapt.sh <basedir> <builddir>: unpack AARs, put their classes in target/classes,
# compile app + library res with Debian's aapt (v1), write Robolectric's test_config.properties.
set -euo pipefail
BASE=$1; OUT=$2; X=$OUT/aar/x; RDIR=$OUT/generated-sources/r
rm -rf "$X" "$RDIR"; mkdir -p "$X" "$RDIR" "$OUT/classes" "$OUT/robolectric/com/android/tools"
RES=(-S "$BASE/src/main/res"); PKGS=()
for aar in "$OUT"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"; done
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for aar in "$OUT"/aar-test/*.aar; do unzip -p "$aar" classes.jar > "$X/t.jar"; unzip -qo "$X/t.jar" -d "$OUT/robolectric"; done
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -A "$BASE/src/main/assets" "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$RDIR" -F "$OUT/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > "$OUT/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.norrino.android
PROPS
