#!/bin/bash
# usage: aapt-resources.sh ROOT BUILD_DIR FRAMEWORK_APK AAR_DIR
# aapt v1 reads neither <id name=…/> nor a format on an android: attribute; both are rewritten first.
# Packs src/main/res and the AARs' res/ and assets/ with Debian's aapt, writes R for the app, its extra
# packages and every library package, and points Robolectric at the packed resources.
set -euo pipefail
ROOT=$1; BUILD=$2; FW=$3; AARS=$4
MANIFEST="$ROOT/src/main/AndroidManifest.xml"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
RES_ARGS=(-S "$ROOT/src/main/res")
PKGS=(com.vallezo.informer com.vallezo.informer.tools)
FIXED="$BUILD/aar-res"; rm -rf "$FIXED"; mkdir -p "$FIXED"
for d in "$AARS"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    cp -r "$d/res" "$FIXED/$n"
    grep -rl '<id name=' "$FIXED/$n" | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
    grep -rl 'format="[^"]*" name="android:' "$FIXED/$n" | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' || true
    RES_ARGS+=(-S "$FIXED/$n")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -n "$p" ]; then PKGS+=("$p"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
ASSETS=()
if [ -d "$ROOT/src/main/assets" ]; then ASSETS+=(-A "$ROOT/src/main/assets"); fi
for d in "$AARS"/*/assets; do if [ -d "$d" ]; then ASSETS+=(-A "$d"); fi; done
rm -rf "$BUILD/generated-sources/r"; mkdir -p "$BUILD/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FW" \
  -J "$BUILD/generated-sources/r" --extra-packages "$EXTRA" -F "$BUILD/resources.ap_"
mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$APP_PKG
P
