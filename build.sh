#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J . -F app.ap_ --extra-packages "${pkgs#:}"
javac -d classes $(find . -name R.java)
cd ..
mvn test "$@"
