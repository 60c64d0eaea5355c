#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied
# every AAR to target/aar-files/. Does what AGP would do, with Debian's aapt v1:
#  1. unzips each AAR to target/aars/<name>/ and puts each AAR's classes.jar (+ libs/*.jar) into target/classes (so javac, surefire and
#     Robolectric see them; Maven itself cannot put an .aar on a class path),
#  2. links app + library resources against API 29 framework-res.apk into target/resources.ap_
#     and generates R.java for the app and (same ids) for every library package with resources,
#  3. writes com/android/tools/test_config.properties for Robolectric binary resources.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$T/generated-sources/r" "$T/assets" "$T/test-classes/com/android/tools"
rm -rf "$T/aars"
mkdir -p "$T/aars"
for f in "$T"/aar-files/*.aar; do unzip -qo "$f" -d "$T/aars/$(basename "$f" .aar)"; done
res_args=(-S src/main/res)
pkgs=()
for aar in "$T"/aars/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$T/classes"
  for j in "$aar"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  if [ -s "$aar/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$T/generated-sources/r"/*
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.calbevel.Mclaren_720s_Wallpapers
PROPS
