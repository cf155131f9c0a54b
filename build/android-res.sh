#!/usr/bin/env bash
# Maven step (generate-sources): unpacks the AARs that dependency:copy-dependencies put under
# target/aars/{main,test}, puts their classes on the main and test class paths, compiles every
# Android resource with Debian's aapt into R classes and target/resources.ap_, and writes the
# test_config.properties through which Robolectric finds the manifest and the compiled resources.
set -eu
cd "$(dirname "$0")/.."
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/assets"

unpack() { # $1: folder of .aar files, $2: where their classes go
  for aar in "$t/aars/$1"/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack main "$t/classes"
unpack test "$t/test-classes"

# aapt 1 knows neither android:lStar (newer than its framework) nor the <id name="x"/> form.
res=(-S src/main/res)
packages=()
for d in "$t"/aar/*/; do
  if [ -d "$d/res" ]; then
    grep -rl 'android:lStar' "$d/res" | xargs -r sed -i '/android:lStar/d'
    grep -rl '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    # androidx.lifecycle.runtime keeps its checked-in R (src/main/java/androidx/lifecycle/runtime).
    if [ -n "$package" ] && [ "$package" != androidx.lifecycle.runtime ]; then packages+=("$package"); fi
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=selrovik.paper.craft
PROPS
