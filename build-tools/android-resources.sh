#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/aar-classes and target/classes,
# resources kept per AAR),
# then runs Debian's aapt over the app's and the AARs' resources: it writes the R classes of the app, of its
# library packages and of each AAR to target/generated-sources/r, and the compiled resources to
# target/resources.ap_, which Robolectric loads through target/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # $1: folder of AARs, $2: where their classes go, $3: prefix of their unpack folders
  local aar name dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$target/aar-unpacked/${3:-}$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      touch "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ] # 11: the jar has no META-INF
    done
  done
  # an AAR class that stubs/ stands in for is not copied over the compiled stand-in
  (cd "$base/stubs" && find . -name '*.java') | while read -r f; do rm -f "$2/${f%.java}.class"; done
}
unpack "$target/aar" "$target/aar-classes"
mkdir -p "$target/aar-classes"; cp -r "$target/aar-classes/." "$target/classes/"
unpack "$target/test-aar" "$target/test-aar-classes" test- # test-core is androidx.test, not androidx.core
mkdir -p "$target/test-aar-classes"; cp -r "$target/test-aar-classes/." "$target/test-classes/"

resdirs=()
packages=(com.ralsato.commonlibrary com.ralsato.smartbooklib)
for aar in "$target"/aar/*.aar; do
  dir=$target/aar-unpacked/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=$app_package
PROPS
