#!/usr/bin/env bash
# Run by Maven in generate-sources, after maven-dependency-plugin copied every AAR to target/aars/NAME.aar.
# 1. unpacks each AAR to target/aars/NAME/ and its classes.jar into target/classes (class path of
#    compile and tests: Maven puts no AAR there itself);
# 2. links the app's resources with every AAR's res/ (Debian's aapt): R.java for the app and for each
#    library package into target/generated-sources/r, and the resources apk target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."

mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res)
pkgs=()
for file in target/aars/*.aar; do
  dir=${file%.aar}
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir"
    unzip -q -o "$file" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d target/classes; fi
  # only swipy's two old support classes are wanted from support-compat; its res clash with androidx core's
  if [ "$(basename "$dir")" = support-compat ]; then continue; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  # library code reads its own <package>.R at run time, so each AAR with resources needs its R class
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r --extra-packages "$extra" \
  -F target/resources.ap_
