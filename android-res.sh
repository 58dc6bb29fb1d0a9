#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources) right after maven-dependency-plugin has
# copied every AAR dependency to target/aar/<scope>/. It
#   1. unzips each AAR and puts its classes.jar (and libs/*.jar) into target/classes, or into
#      target/test-classes for test-scoped AARs (androidx.test:monitor), since Maven puts no AAR on
#      a class path;
#   2. runs aapt once over the app's res/ and every AAR's res/, writing R.java for the app package and
#      for each library package that has resources (--extra-packages), plus the resource APK;
#   3. writes com/android/tools/test_config.properties, which tells Robolectric where those are.
# Needs: aapt, android-framework-res, unzip (Debian packages).
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

rm -rf "$T/aar-unpacked" "$T/generated-sources/aapt"
mkdir -p "$T/aar-unpacked" "$T/generated-sources/aapt" "$T/classes" "$T/test-classes/com/android/tools"

res=(-S src/main/res)   # the app's own resources first: they win over the libraries'
pkgs=()
for aar in "$T"/aar/*/*.aar; do
  [ -e "$aar" ] || continue
  d="$T/aar-unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  out="$T/classes"
  [ "$(basename "$(dirname "$aar")")" = test ] && out="$T/test-classes"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt 1 predates the <id name="x"/> shorthand (lifecycle-runtime 2.6.1 uses it)
    { grep -rlZ '<id name=' "$d/res" || true; } | xargs -0 -r sed -i 's#<id \(name="[^"]*"\) */>#<item type="id" \1/>#g'
    res+=(-S "$d/res")
  fi
  # a library with a non-empty R.txt has code that reads <its package>.R at run time
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$T/aar"   # copied afresh by every build, so a changed dependency leaves no stale AAR behind

extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/aapt" "${extra[@]}" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
