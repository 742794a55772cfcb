#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar/{main,test}, puts their classes on the class path (target/classes, target/aar-test-classes),
# links the app's res/ with every library's res/ using Debian's aapt (R.java for the app and for each
# library package), and writes the properties Robolectric reads to load the linked resources.
set -euo pipefail
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="${1:-$BASE/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$T/aar-test-classes"
mkdir -p "$T/classes" "$T/aar-test-classes" "$T/unpacked" "$T/generated-sources/r" "$T/res-fixed"

unpack() { # $1 = aar, $2 = classes dir
  local name dir
  name="$(basename "$1" .aar)"
  dir="$T/unpacked/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    touch "$dir/.done"
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -qq -o "$dir/classes.jar" -d "$2" -x "META-INF/*" 2>/dev/null || true; fi
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2" -x "META-INF/*" 2>/dev/null || true; done
  return 0
}

for aar in "$T"/aar/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aar/test/*.aar; do
  [ -f "$aar" ] && [ ! -f "$T/aar/main/$(basename "$aar")" ] && unpack "$aar" "$T/aar-test-classes" || true
done

# Library resources, with the fixes Debian's aapt 10 needs.
RES_ARGS=()
PKGS=(com.yy.somepop)
for aar in "$T"/aar/main/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/unpacked/$name"
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  fixed="$T/res-fixed/$name"
  if [ ! -f "$fixed.done" ]; then
    rm -rf "$fixed"; cp -r "$dir/res" "$fixed"
    find "$fixed" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g'
    touch "$fixed.done"
  fi
  RES_ARGS+=(-S "$fixed")
done

# Ids that library layouts use as @id/x before any @+id/x declares them.
GEN="$T/res-generated/values"
mkdir -p "$GEN"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$T/res-fixed" "$BASE/src/main/res" 2>/dev/null | sed 's#@id/##' | sort -u | \
    while read -r id; do echo "  <item type=\"id\" name=\"$id\"/>"; done
  echo '</resources>'
} > "$GEN/generated_ids.xml"

EXTRA="$(printf '%s\n' "${PKGS[@]}" | grep -v '^com.dorbetor$' | sort -u | paste -sd: -)"
RTMP="$T/generated-sources/r.tmp.$$"
rm -rf "$RTMP"; mkdir -p "$RTMP"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" -S "$T/res-generated" \
  -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" \
  -J "$RTMP" \
  -F "$T/resources.ap_" \
  --extra-packages "$EXTRA"
rm -rf "$T/generated-sources/r"; mv "$RTMP" "$T/generated-sources/r"
# The app's classes and its tests inline resource ids: when aapt numbers them anew, compile them all again.
SUM="$(cat "$T"/generated-sources/r/com/dorbetor/R.java "$T"/generated-sources/r/com/yy/somepop/R.java | md5sum)"
if [ "$SUM" != "$(cat "$T/r.md5" 2>/dev/null)" ]; then
  rm -rf "$T/classes/com/dorbetor" "$T/classes/com/yy" "$T/test-classes/com/dorbetor"
  echo "$SUM" > "$T/r.md5"
fi

mkdir -p "$T/test-classes/com/android/tools/test_config"
CFG="$T/test-classes/com/android/tools/test_config.properties"
{
  echo "android_resource_apk=$T/resources.ap_"
  echo "android_merged_manifest=$BASE/src/main/AndroidManifest.xml"
  echo "android_merged_assets=$BASE/src/main/assets"
  echo "android_custom_package=com.dorbetor"
} > "$CFG"
rmdir "$T/test-classes/com/android/tools/test_config" 2>/dev/null || true
