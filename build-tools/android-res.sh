#!/usr/bin/env bash
# Android resource + AAR step for a Maven build (no Gradle, no Android SDK).
#  in : target/android/aars-main.txt, aars-all.txt  (written by dependency:build-classpath, ':'-separated)
#  out: target/classes        <- classes.jar (+ libs/*.jar) of every main-scope AAR
#       target/test-classes   <- classes.jar of test-only AARs (androidx.test:monitor ...)
#       target/generated-sources/r/**/R.java  (app packages + every AAR package)
#       target/android/resources.ap_          (binary resources + manifest, for Robolectric)
#       target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?target dir}
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGES_EXTRA=${APP_PACKAGES_EXTRA:-com.evtatia.rewards:com.evtatia.vision:com.evtatia.ecommerce}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
WORK=$OUT/android; GEN=$OUT/generated-sources/r
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$WORK/aar" "$OUT/classes" "$OUT/test-classes/com/android/tools" "$GEN"

# unzip exits 11 when an -x pattern matched nothing: not an error here
uz() { unzip -qq -o "$@" || [ $? -eq 11 ]; }
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(split "$WORK/aars-main.txt")
mapfile -t ALL  < <(split "$WORK/aars-all.txt")

RES_ARGS=(); PKGS=(); LIBRTXT=()
unpack() {  # $1 = aar path, $2 = class output dir
  local aar=$1 dest=$2 d
  d=$WORK/aar/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    uz "$aar" -d "$d"
    # aapt v1 vs AARs built for aapt2: rewrite the two constructs it rejects
    #  <id name="x"/>                        -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"/>  -> <attr name="android:x"/>  (no re-typing framework attrs)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
        s#(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)#$1$2#g;
        s#(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"#$1#g;'
      #  forward references "@id/x" (aapt2 allows, aapt v1 doesn't) -> "@+id/x" outside values/
      find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
    fi
    touch "$d/.done"
  fi
  [ -f "$d/classes.jar" ] && uz "$d/classes.jar" -d "$dest"
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && uz "$j" -d "$dest"; done; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  local pkg
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ]; then PKGS+=("$pkg"); LIBRTXT+=("$pkg=$d/R.txt"); fi
}
for a in "${MAIN[@]}"; do unpack "$a" "$OUT/classes"; done
for a in "${ALL[@]}"; do
  case " ${MAIN[*]} " in *" $a "*) ;; *) unpack "$a" "$OUT/test-classes";; esac
done

# the backend setting: a non-empty BACKEND_BASE_URL overrides the base URLs of res/values/backend.xml
OVERLAY_ARGS=()
if [ -n "${BACKEND_BASE_URL:-}" ]; then
  mkdir -p "$WORK/overlay/values"
  cat > "$WORK/overlay/values/backend.xml" <<XML
<?xml version="1.0" encoding="utf-8"?>
<resources>
    <string name="prod_base_url" translatable="false">$BACKEND_BASE_URL</string>
    <string name="test_base_url" translatable="false">$BACKEND_BASE_URL</string>
</resources>
XML
  OVERLAY_ARGS=(-S "$WORK/overlay")
else
  rm -rf "$WORK/overlay"
fi
ASSET_ARGS=(); [ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
rm -rf "$GEN"; mkdir -p "$GEN"
# aapt writes full R.java for the manifest package + the other app packages (same ids)
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${OVERLAY_ARGS[@]}" -S "$APP_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" --min-sdk-version 21 --target-sdk-version 35 \
  -J "$GEN" --extra-packages "$APP_PACKAGES_EXTRA" --output-text-symbols "$WORK" \
  -F "$WORK/resources.ap_"

# Library R classes: only the symbols each AAR lists in its R.txt, with the final merged ids
# (aapt --extra-packages would write the full ~2 MB R.java for every library package).
# AARs sharing a package get one R with the union of their symbols.
gen_lib_r() {  # $1 = package, $2.. = library R.txt files
  local pkg=$1 out; shift
  out=$GEN/$(echo "$pkg" | tr . /)/R.java
  [ -f "$out" ] && return 0            # an app package: aapt already wrote the full R
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR==NR { k=$2" "$3; if (!(k in merged)) merged[k]=$0; next }
    { k=$2" "$3; if ((k in merged) && !(k in seen)) { seen[k]=1; n++; line[n]=merged[k]; typ[n]=$2 } }
    END {
      print "/* generated by build-tools/android-res.sh from R.txt */"
      print "package " pkg ";"
      print "public final class R {"
      for (i=1;i<=n;i++) if (!(typ[i] in tseen)) { tseen[typ[i]]=1; types[++nt]=typ[i] }
      for (t=1;t<=nt;t++) {
        print "  public static final class " types[t] " {"
        for (i=1;i<=n;i++) if (typ[i]==types[t]) {
          split(line[i], f, " ")
          if (f[1]=="int[]") { v=line[i]; sub(/^[^{]*\{/, "{", v); print "    public static final int[] " f[3] " = " v ";" }
          else print "    public static final int " f[3] " = " f[4] ";"
        }
        print "  }"
      }
      print "}"
    }' "$WORK/R.txt" "$@" > "$out"
}
for pkg in $(printf '%s\n' "${LIBRTXT[@]}" | cut -d= -f1 | sort -u); do
  files=()
  for e in "${LIBRTXT[@]}"; do
    [ "${e%%=*}" = "$pkg" ] || continue
    f=${e#*=}; [ -f "$f" ] || f=$WORK/R.txt   # no R.txt: give that package every symbol
    files+=("$f")
  done
  gen_lib_r "$pkg" "${files[@]}"
done

APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_resources=$APP_RES
android_merged_assets=$APP_ASSETS
android_resource_apk=$WORK/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: ${#MAIN[@]} main AARs (+$(( ${#ALL[@]} - ${#MAIN[@]} )) test-only), $(( ${#RES_ARGS[@]} / 2 )) res dirs, $(find "$GEN" -name R.java | wc -l) R classes"
