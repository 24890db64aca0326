#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (maven-antrun-plugin), from the project's root.
# 1. Unpacks every AAR that Maven copied to target/aars and puts its classes.jar (and libs/*.jar)
#    into target/classes, so that kotlinc, javac and the tests see them.
set -euo pipefail
T=target
A=$T/aars
mkdir -p "$T/classes"
for f in "$A"/*.aar; do
  d="${f%.aar}"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qq -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes"
    done
    touch "$d"
  fi
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/classes/module-info.class" "$T/classes/META-INF/versions"

# 2. Resources: Debian's aapt 1 packages src/main/res with the AARs' res folders (copies, after the
#    mechanical edits in ../shared/aapt-with-libraries.md), writes the R class of every R package the
#    code reads into target/generated-sources/r, the resource apk target/resources.ap_ and
#    target/classes/com/android/tools/test_config.properties for Robolectric. The assets in
#    src/main/assets (fonts) go into the resource apk too.
#    The given R sources stay under src/main/r (the record of the pinned ids; public.xml repeats them).
G=$T/generated-sources/r
R=$PWD/$T/aapt
mkdir -p "$G" "$R"
AAPT=${AAPT:-aapt}
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FW" ] || [ ! -d src/main/res ] || [ ! -f src/main/AndroidManifest.xml ]; then
  echo "resources.sh: aapt, framework-res.apk, src/main/res or the manifest missing; copying the given R sources instead" >&2
  (cd src/main/r && find . -name R.java -print0 | xargs -0 -I{} cp --parents {} "../../../$G/")
  exit 0
fi

# Library res folders, dependents before dependencies (the first -S wins), found by the package
# their AndroidManifest.xml names (so the AAR file names don't matter). No com.android.support* res:
# their attr formats clash with AndroidX's; their R classes are generated from this table all the same.
LIBPKGS="com.facebook.login com.facebook.common com.android.ex.chips com.tbuonomo.viewpagerdotsindicator
 com.spotify.sdk.android.auth com.android.billingclient com.google.android.gms.auth.api
 com.google.android.gms.maps com.google.firebase.messaging com.google.firebase com.google.android.gms.base
 com.google.android.gms.common com.google.android.play.corecommon com.google.android.exoplayer2.core
 androidx.media3.exoplayer com.airbnb.lottie com.bumptech.glide de.hdodenhof.circleimageview
 com.google.android.flexbox com.google.android.material androidx.preference androidx.appcompat
 androidx.appcompat.resources androidx.constraintlayout.widget androidx.viewpager2 androidx.recyclerview
 androidx.cardview androidx.coordinatorlayout androidx.swiperefreshlayout androidx.drawerlayout
 androidx.gridlayout androidx.transition androidx.media androidx.databinding.library.baseAdapters
 androidx.databinding.library androidx.fragment androidx.activity androidx.work androidx.lifecycle.viewmodel
 androidx.lifecycle.runtime androidx.savedstate androidx.window androidx.customview.poolingcontainer
 androidx.startup androidx.core"
declare -A AARPKG
for d in "$A"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o -m1 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  [ -n "$p" ] && AARPKG[$p]=$(basename "$d")
done
LIBS=""
for p in $LIBPKGS; do
  if [ -n "${AARPKG[$p]:-}" ]; then LIBS="$LIBS ${AARPKG[$p]}"
  else echo "resources.sh: no AAR with res for $p; its resources are left out" >&2; fi
done

# R packages: the app's own (every package whose R the code reads) and the libraries'.
PKGS="com.landarix.android com.landarix.android.appcommon com.landarix.android.voicesdk
 com.landarix.android.logger com.landarix.android.audiostreamer com.landarix.android.two.omni
 com.landarix.core.model.aux com.landarix.java
 com.miderio.android.components com.miderio.android.contacts com.miderio.android.libspeex
 com.miderio.android.usermusic com.miderio.android.utils com.miderio.android.player_ui
 com.miderio.android.playerx_ui com.miderio.userauth
 com.miderio.dogpark.grooming.makeup com.miderio.dogpark.grooming.transformation
 com.miderio.dogpark.grooming.widget com.miderio.dogpark.treats.util com.miderio.dogpark.vet.devtools
 com.miderio.logging.dogpark.vet.logging com.miderio.playerx.core com.miderio.playerx.iheartliveradio
 com.miderio.playerx.iheartpodcast com.miderio.playerx.iheartuserreporter com.miderio.playerx.logging
 com.miderio.playerx.spotify com.miderio.playerx.timedlyrics com.miderio.playerx.ui
 com.miderio.playerx.youtube com.miderio.sdk.extra
 android.support.compat android.support.constraint android.support.coordinatorlayout
 android.support.customtabs android.support.design android.support.transition android.support.v4
 android.support.v7.appcompat android.support.v7.cardview android.support.v7.preference
 android.support.v7.recyclerview
 androidx.activity androidx.appcompat androidx.appcompat.resources androidx.cardview
 androidx.constraintlayout.widget androidx.coordinatorlayout androidx.core
 androidx.customview.poolingcontainer androidx.databinding.library
 androidx.databinding.library.baseAdapters androidx.drawerlayout androidx.fragment androidx.gridlayout
 androidx.lifecycle.runtime androidx.lifecycle.viewmodel androidx.media androidx.media3.exoplayer
 androidx.preference androidx.recyclerview androidx.savedstate androidx.startup
 androidx.swiperefreshlayout androidx.transition androidx.viewpager2 androidx.window androidx.work
 butterknife com.airbnb.lottie com.android.ex.chips com.bumptech.glide com.facebook.common
 com.facebook.login com.google.android.exoplayer2.core com.google.android.flexbox
 com.google.android.gms.base com.google.android.gms.common com.google.android.gms.maps
 com.google.android.material com.spotify.sdk.android.auth com.tbuonomo.viewpagerdotsindicator
 de.hdodenhof.circleimageview"

# R packages that the code reads (imports, fully qualified names, same-package uses)
CONST_PKGS="com.landarix.android com.landarix.android.app com.landarix.android.appcommon
 com.landarix.android.voicesdk com.landarix.android.logger com.miderio.android.components
 com.miderio.android.contacts com.miderio.android.player_ui com.miderio.android.playerx_ui
 com.miderio.android.utils com.miderio.dogpark.grooming.widget com.miderio.playerx.iheartuserreporter
 com.miderio.playerx.logging com.miderio.playerx.spotify com.miderio.playerx.ui com.miderio.playerx.youtube
 com.miderio.userauth butterknife com.android.ex.chips com.facebook.common androidx.appcompat
 androidx.preference android.support.v4 android.support.design com.google.android.material"

# 2a. Copies of the library res folders with the edits aapt 1 needs (redone when an AAR is newer).
L=$R/libres
stamp=$R/libres.stamp
redo=0
[ -f "$stamp" ] || redo=1
for a in $LIBS; do
  [ "$A/$a" -nt "$stamp" ] && redo=1
done
[ build/resources.sh -nt "$stamp" ] && redo=1
[ "$LIBS" = "$(cat "$R/libres.list" 2>/dev/null)" ] || redo=1
if [ $redo = 1 ]; then
  rm -rf "$L"; mkdir -p "$L"
  for a in $LIBS; do mkdir -p "$L/$a"; cp -r "$A/$a/res" "$L/$a/res"; done
  (
    cd "$L"
    X() { { grep -rlZ --include='*.xml' -E "$1" . || true; } | xargs -0r sed -i -E "$2"; }
    # 1. <id name=.../> is aapt2 only
    X '<id name=' 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    # 2. no format on android: attrs
    X '<attr format="[^"]*" name="android:' 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
    # 3. android:lStar (API 31) becomes a local attr; app:lStar still applies
    X '<attr name="android:lStar"/>' 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#'
    # 4. inline <macro>s
    for v in $(grep -rl --include='*.xml' '<macro name=' . || true); do
      sed -n -E 's#^\s*<macro name="([^"]+)">([^<]*)</macro>\s*$#s|@macro/\1([^A-Za-z0-9_])|\2\\1|g#p' "$v" > "$R/m.sed"
      { grep -rlZ '@macro/' "${v%/values/*}" || true; } | xargs -0r sed -i -E -f "$R/m.sed"
      sed -i -E '/^\s*<macro name=/d' "$v"
    done
    # 5. drop qualifiers above API 29 (framework-res.apk is Android 10)
    find . -type d -regextype posix-extended -regex '.*/res/[a-z]+(-[^/]+)?-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    # 6. @id/x before x exists
    { grep -rlZ --include='*.xml' '"@id/' . || true; } | { grep -zv '/values' || true; } | xargs -0r sed -i 's#"@id/#"@+id/#g'
    # 7. percentages as fractions
    X '<dimen name="[^"]+">-?[0-9.]+%</dimen>' 's#<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
  )
  echo "$LIBS" > "$R/libres.list"
  touch "$stamp"
fi

# 2b. aapt, skipped when nothing changed since the last good run.
out=$R/resources.ap_
if [ ! -f "$R/ok" ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml build/resources.sh "$stamp" -newer "$R/ok" -print -quit)" ] \
   || [ ! -f "$G/com/landarix/android/R.java" ]; then
  rm -f "$R/ok"
  rm -rf "$G.new"; mkdir -p "$G.new"
  args=(-S src/main/res -A src/main/assets)
  for a in $LIBS; do args+=(-S "$L/$a/res"); done
  "$AAPT" package -f -m --no-crunch --non-constant-id --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${args[@]}" -I "$FW" \
    -F "$out" -J "$G.new" --output-text-symbols "$R" \
    --extra-packages "$(echo $PKGS | tr ' ' ':')" >"$R/aapt.log" 2>&1 || {
      grep -v -E 'warning: |^\s*$|: (Skipping|Invalid file name)' "$R/aapt.log" | head -50 >&2
      echo "resources.sh: aapt failed (full log: $R/aapt.log)" >&2; exit 1; }
  # The code reads these R classes in constant contexts (switch cases, @BindView/@OnClick and other
  # annotation arguments in 135 files), so their fields must be compile-time constants: the
  # --non-constant-id copies are made final here (same values; the other R classes stay as aapt wrote them).
  for p in $CONST_PKGS; do
    f="$G.new/${p//.//}/R.java"
    [ -f "$f" ] || { echo "resources.sh: no R.java generated for $p" >&2; exit 1; }
    sed -i -E 's/^(\s*)public static int /\1public static final int /' "$f"
  done
  # aapt also writes a Manifest class per package; the app's own stands in src/main/java.
  find "$G.new" -name Manifest.java -delete
  rm -rf "$G"; mv "$G.new" "$G"
  touch "$R/ok"
fi

# 2c. Robolectric reads these from the test class path.
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.landarix.android.app
PROPS
