#!/bin/bash
# Run by Maven before compiling: unpacks the AARs that copy-dependencies left in target/, puts
# their classes on the class paths and makes R and the resource apk (with the assets) with aapt.
set -e
cd target
mkdir -p classes test-classes generated-sources/r android
res=() packages=()
for aar in aar/*.aar test-aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    if [[ $aar == test-aar/* ]]; then
        (cd test-classes && jar xf "../$dir/classes.jar")
        continue
    fi
    (cd classes && jar xf "../$dir/classes.jar")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r --extra-packages "$extra" -F android/resources.ap_
