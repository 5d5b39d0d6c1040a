#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aar: main, target/aar-test: main and test), puts their
# classes beside the project's (target/classes, or target/test-classes for test-only ones), and
# links the app's and the main AARs' resources with aapt: R sources and target/resources.ap_.
set -e
cd target
res=(); pkgs=()
mkdir -p classes test-classes generated-sources/r
for aar in aar-test/*.aar; do
  d=aar-x/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  if [ ! -f "aar/$(basename "$aar")" ]; then
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d test-classes
    continue
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J generated-sources/r -F resources.ap_
