#!/bin/sh
# Android resources for the Maven build; exec-maven-plugin runs it in generate-sources,
# after maven-dependency-plugin has copied every AAR to target/aar.
#   usage: aapt.sh APP_PACKAGE TARGET_DIR [EXTRA_R_PACKAGES a:b:c]
# - installs Debian's aapt, framework-res (API 29) and unzip if missing
# - unpacks each AAR once, puts its classes in target/classes and rewrites the aapt2-only
#   syntax in its res that aapt v1 rejects
# - aapt: the resource APK Robolectric loads (target/app.ap_), R.java for the app (final ids;
#   also for EXTRA_R_PACKAGES) and R.txt; then an R.java per library with the names of its
#   own R.txt and the app's ids
# - Robolectric's com/android/tools/test_config.properties
set -eu
APP_PKG=$1; T=$(realpath "$2"); EXTRA=${3:-}; B=$(realpath "$(dirname "$0")/..")
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
R="$T/generated-sources/r"; rm -rf "$R"; mkdir -p "$R"; : > "$T/libs-r.txt"
ls "$T"/aar/*.aar > "$T/aar.list"   # another set of AARs than last time: fresh target/classes
if ! cmp -s "$T/aar.list" "$T/classes/.aar.list"; then rm -rf "$T/classes"; fi
NEWCLASSES=""; [ -d "$T/classes" ] || { mkdir -p "$T/classes"; NEWCLASSES=1; }
S=""; A=""
for aar in $(cat "$T/aar.list"); do
  d=${aar%.aar}
  if [ -n "$NEWCLASSES" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
  fi
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
    if [ -d "$d/res" ]; then
      # <id name=../>; format= on android: attrs in styleables; <dimen>30%</dimen>;
      # android:lStar (API 31) becomes a local attr named android_lStar: same R field names
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id (name="[^"]*")[[:space:]]*/>#<item type="id" \1/>#g' \
        -e '/<attr [^>]*name="android:/s# format="[^"]*"##' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#' {} +
      # @id/ to an id declared further down; android:lStar="..." in color state lists
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E \
        -e 's#"@id/#"@+id/#g' -e 's#[[:space:]]android:lStar="[^"]*"##g' {} +
      # <macro> (material 1.9+): inline every @macro/NAME, drop the definitions
      sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([^A-Za-z0-9_.]\\)|\2\\1|g#p' \
        "$d"/res/values*/*.xml > "$d/macros.sed" 2>/dev/null || true
      if [ -s "$d/macros.sed" ]; then find "$d/res" -name '*.xml' -exec sed -i -f "$d/macros.sed" -e '/<macro /d' {} +; fi
      # resources for API 30+ may name framework resources that API 29 lacks
      find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
    fi
    touch "$d/.done"
  fi
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -d "$d/res" ]; then S="$S -S $d/res"; [ -f "$d/R.txt" ] || EXTRA="$EXTRA:$pkg"; fi
  if [ -d "$d/assets" ]; then A="$A -A $d/assets"; fi
  if [ -s "$d/R.txt" ]; then echo "$pkg $d/R.txt" >> "$T/libs-r.txt"; fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"; cp "$T/aar.list" "$T/classes/.aar.list"
if [ -d "$B/src/main/assets" ]; then A="-A $B/src/main/assets $A"; fi
# the left-most -S wins: the app's res first
aapt package -f -m --auto-add-overlay --no-crunch -M "$B/src/main/AndroidManifest.xml" -I $FW \
  -S "$B/src/main/res" $S $A ${EXTRA:+--extra-packages "${EXTRA#:}"} \
  -J "$R" --output-text-symbols "$T" -F "$T/app.ap_"
find "$R" -name R.java -exec sed -i -e '/^ *\/\*\*/,/\*\//d' {} +   # drop the Javadoc (80%)
rm -f "$R/$(echo "$APP_PKG" | tr . /)/Manifest.java"   # the checked-in Manifest.java is built
# library R classes: own names (R.txt of the AAR), the app's final values (target/R.txt)
for pkg in $(cut -d' ' -f1 "$T/libs-r.txt" | sort -u); do
  case ":$APP_PKG:${EXTRA#:}:" in *":$pkg:"*) continue;; esac   # these have aapt's full R
  dir="$R/$(echo "$pkg" | tr . /)"; mkdir -p "$dir"
  awk -v p="$pkg" '$1 == p { print $2 }' "$T/libs-r.txt" | xargs cat | sort -u -k2,2 -k3,3 | awk -v pkg="$pkg" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    FNR == 1 { print "package " pkg ";\npublic final class R {" }
    ($2 " " $3) in val { if ($2 != t) { if (t != "") print "  }"; t = $2; print "  public static final class " t " {" }
      print "    public static final " $1 " " $3 " = " val[$2 " " $3] ";" }
    END { if (t != "") print "  }"; print "}" }' "$T/R.txt" - > "$dir/R.java"
done
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PKG
END
