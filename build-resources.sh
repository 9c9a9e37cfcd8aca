#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (their classes go to target/classes, or to
# target/test-classes for test-scope ones), then has aapt compile src/main/res with every AAR's
# resources into R classes (the app's package and each library's) and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/unpacked target/classes target/test-classes target/generated-sources/r
res=() packages=()
for aar in target/aar/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir=target/unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    classes=target/classes
    [ "$scope" = test ] && classes=target/test-classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    [ "$scope" = test ] && continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J target/generated-sources/r -F target/resources.ap_
