#!/bin/sh
# Makes R and the resource apk with Debian's aapt (v1): the app's res first, then each AAR's res,
# with an R class for every AAR package so that the libraries' own code finds its ids at run time.
# aapt v1 predates a few forms that newer AARs use; their copies here are rewritten to older ones.
# Usage: aapt.sh <target dir> <R dir> <framework-res.apk> <extra packages> <sources in the build>
set -e
target=$1; rdir=$2; framework=$3; packages=$4; src=$5
rm -rf "$target/aar-res" && mkdir "$target/aar-res"
dirs=""
for a in "$target"/aar/*.aar; do
    d="$target/aar-res/$(basename "$a" .aar)"
    mkdir "$d" && (cd "$d" && jar xf "$a" res AndroidManifest.xml)
    [ -d "$d/res" ] || continue
    find "$d/res" -path '*/values*' -name '*.xml' | xargs -r sed -i -E \
        -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' -e '/<macro /d' \
        -e '/<attr name="android:lStar"\/>/d' -e 's#<attr format="[a-z|]*" name="android:#<attr name="android:#'
    find "$d/res" -path '*/layout*' -name '*.xml' | xargs -r sed -i 's#"@id/#"@+id/#g'
    dirs="$dirs -S $d/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -J "$rdir" -M src/main/AndroidManifest.xml \
    -S src/main/res $dirs -A src/main/assets -I "$framework" -F "$target/app-resources.ap_"
# androidx.core reads the index of android:lStar, which this framework lacks (stripped above): it
# points at the library's own lStar, the attribute that core reads when android:lStar is unset.
sed -i 's#^\( *public static final int ColorStateListItem_\)\(lStar = [0-9]*;\)#&\n\1android_\2#' "$rdir/androidx/core/R.java"
# An R class, or one of its nested classes, that the build holds keeps its ids.
for f in $(find "$src" stubs -name 'R.java' -o -name 'R$*.java'); do
    p=${f#"$src"/}; p=${p#stubs/}; g="$rdir/${p%/*}/R.java"; c=${p##*/R}; c=${c%.java}
    [ -f "$g" ] || continue
    if [ -z "$c" ]; then rm "$g"; else
        awk -v c="${c#?}" '$0 ~ "^    public static final class " c " [{]" { s = 1 } !s { print } s && /^    }/ { s = 0 }' "$g" > "$g.t" && mv "$g.t" "$g"
    fi
done
