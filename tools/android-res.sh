#!/bin/bash
# Build step (run by Maven in generate-sources): puts the classes of every AAR on the class path,
# compiles src/main/res with the AARs' resources through Debian's aapt into R and a resource
# package, and hands that package to Robolectric through test_config.properties.
set -euo pipefail
base="$1"; target="$2"
framework=/usr/share/android-framework-res/framework-res.apk
aars="$target/aar"; gen="$target/generated-sources/r"
rm -rf "$aars" "$gen"; mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=(-S "$base/src/main/res"); packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar); dir="$aars/$name"
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    # Robolectric's own AARs (androidx.test) belong to the tests only.
    classes="$target/classes"; [[ $name == androidx.test* ]] && classes="$target/test-classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [[ -f $jar ]] && { unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || [[ $? == 11 ]]; }
    done
    if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=lorlavia.com.bnievents
EOF
